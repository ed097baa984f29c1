package com.dallaza.firstapp.posseCommon.events
