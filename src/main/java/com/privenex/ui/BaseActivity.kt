package com.privenex.ui

/** The host activity type that fragments cast to. */
typealias BaseActivity = unnamed.MainActivity
