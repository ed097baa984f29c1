package com.dallaza.firstapp.widgets.utils
