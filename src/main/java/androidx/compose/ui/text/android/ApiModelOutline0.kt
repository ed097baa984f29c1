/*
 * Wraps single Android platform calls, mostly ad-selection, custom-audience and signals request
 * builders plus one StaticLayout builder setting, each behind a stateless method of a singleton
 * object. Every argument passed is fixed (null, 0L, 0 or false), so results depend on nothing but
 * the builder a caller hands in. Setter wrappers apply one setter and return what it returns, so
 * they chain onto a builder from the matching factory method here. No state is shared and no call
 * order is enforced.
 */
package androidx.compose.ui.text.android

import android.adservices.adselection.AdSelectionFromOutcomesConfig
import android.adservices.adselection.GetAdSelectionDataRequest
import android.adservices.adselection.PersistAdSelectionResultRequest
import android.adservices.adselection.ReportEventRequest
import android.adservices.adselection.ReportImpressionRequest
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest
import android.adservices.signals.UpdateSignalsRequest
import android.text.StaticLayout

// Outlined calls into platform APIs, each taking or returning placeholder values.
public object ApiModelOutline0 {

    fun setSeller(builder: PersistAdSelectionResultRequest.Builder): PersistAdSelectionResultRequest.Builder =
        builder.setSeller(null)

    fun setAdSelectionResult(builder: PersistAdSelectionResultRequest.Builder): PersistAdSelectionResultRequest.Builder =
        builder.setAdSelectionResult(null)

    fun setUserBiddingSignals(builder: FetchAndJoinCustomAudienceRequest.Builder): FetchAndJoinCustomAudienceRequest.Builder =
        builder.setUserBiddingSignals(null)

    fun setActivationTime(builder: FetchAndJoinCustomAudienceRequest.Builder): FetchAndJoinCustomAudienceRequest.Builder =
        builder.setActivationTime(null)

    fun setExpirationTime(builder: FetchAndJoinCustomAudienceRequest.Builder): FetchAndJoinCustomAudienceRequest.Builder =
        builder.setExpirationTime(null)

    /**
     * Has an empty body and no parameters, like the other no-op methods, so calling it has no
     * effect.
     */
    fun noOpBeforePersistRequest() {}

    fun newPersistAdSelectionResultRequestBuilder(): PersistAdSelectionResultRequest.Builder {
        return PersistAdSelectionResultRequest.Builder()
    }

    /**
     * Builds a GetAdSelectionDataRequest.Builder and drops it, so the method returns Unit and
     * callers never receive the builder.
     */
    fun newGetAdSelectionDataRequestBuilder() {
        GetAdSelectionDataRequest.Builder()
    }

    fun noOpBeforeAdSelectionId() {}

    fun setAdSelectionId(builder: PersistAdSelectionResultRequest.Builder): PersistAdSelectionResultRequest.Builder =
        builder.setAdSelectionId(0L)

    /**
     * Passes 0L, null, null and 0 positionally to the four-argument builder constructor; the
     * result can be chained into setInputEvent below.
     */
    fun newReportEventRequestBuilder(): ReportEventRequest.Builder =
        ReportEventRequest.Builder(
            0L,
            null,
            null,
            0
        )

    fun setInputEvent(builder: ReportEventRequest.Builder): ReportEventRequest.Builder =
        builder.setInputEvent(null)

    fun newReportImpressionRequest(): ReportImpressionRequest =
        ReportImpressionRequest(
            0L
        )

    fun newFetchAndJoinCustomAudienceRequestBuilder(): FetchAndJoinCustomAudienceRequest.Builder {
        return FetchAndJoinCustomAudienceRequest.Builder(null)
    }

    fun setName(builder: FetchAndJoinCustomAudienceRequest.Builder): FetchAndJoinCustomAudienceRequest.Builder =
        builder.setName(null)

    fun newUpdateSignalsRequestBuilder(): UpdateSignalsRequest.Builder {
        return UpdateSignalsRequest.Builder(null)
    }

    fun newAdSelectionFromOutcomesConfigBuilder() {
        AdSelectionFromOutcomesConfig.Builder()
    }

    /**
     * Returns Unit rather than the builder, so unlike the other setters it cannot be chained.
     */
    fun setUseBoundsForWidth(builder: StaticLayout.Builder) {
        builder.setUseBoundsForWidth(false)
    }

    fun noOpAfterBoundsForWidth() {}
}
