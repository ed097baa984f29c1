package com.welsavel.softbox.data.content
