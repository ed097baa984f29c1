package com.dallaza.firstapp.posseCommon.domain.common
