package com.dallaza.firstapp.widgets.domain.entity

/**
 * An "article" item of the widget content feed.
 */
class ArticleApiModel
