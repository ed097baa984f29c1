package com.dallaza.firstapp.welcome
