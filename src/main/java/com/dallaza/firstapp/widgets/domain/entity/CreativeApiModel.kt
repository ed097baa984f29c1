package com.dallaza.firstapp.widgets.domain.entity

/**
 * A "creative" item of the widget content feed.
 */
class CreativeApiModel
