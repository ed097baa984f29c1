/*
 * Holds the per-button analytics records gathered from one customization save;
 * ButtonConfigInteractor logs the first position change and every added and removed record.
 */
package com.welsavel.toolbar.domain.analytics

class BtnCustomizeAllAnalyticsInfo(
    val changedPositionButtons: List<BtnCustomizeChangePosInfo>,
    val addedButtons: List<BtnCustomizeMovedInfo>,
    val removedButtons: List<BtnCustomizeMovedInfo>
) {
    override fun toString(): String =
        "CustomizeAnalyticsInfo {\n" +
                "Position changed - $changedPositionButtons, \n" +
                "Added to main list - $addedButtons,\n" +
                "Removed from main list - $removedButtons" +
                "}"
}
