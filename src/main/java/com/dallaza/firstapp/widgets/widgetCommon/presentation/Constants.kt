package com.dallaza.firstapp.widgets.widgetCommon.presentation
