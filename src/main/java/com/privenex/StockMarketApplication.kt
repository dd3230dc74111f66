package com.privenex

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import unnamed.AppStartup
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import java.util.Locale

/*
 * StockMarketApplication is the application subclass
 *
 *   - sets the app locale, initializes the image pipeline with downsampling enabled
 *     and tracks when the app moves to the background or foreground
 */
class StockMarketApplication: Application() , LifecycleObserver {
    public override fun attachBaseContext(base: Context) {
        // The locale is applied before the base context is attached, so resources resolved through
        // this context already use it.
        super.attachBaseContext(LocaleHelper.setLocale(base))
    }
    fun initialize(){
        //Initializing image pipeline
        val config : ImagePipelineConfig = ImagePipelineConfig.newBuilder(this)
            .setDownsampleEnabled(true).build()
        Fresco.initialize(this , config)

        //Listener app background & foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // App in foreground
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App in background
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app locale after every configuration change, because the new configuration
        // can carry a different locale.
        LocaleHelper.setLocale(this)
    }
    override fun onCreate() {
        //Set default locale
        val locale = Locale("en", "US")
        AppStartup.setDefaultLocale(locale)
        AppStartup.init(this)
        // The default locale and AppStartup are set up before super.onCreate() and before
        // initialize(), so both are in place when the image pipeline and lifecycle observer are
        // registered.
        super.onCreate()
        initialize()
    }

    // App state 1: in background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground(){
        // This and onAppBackgrounded are both bound to ON_STOP, so each stop event calls both.
        // State 1 means background.
        LanguageHelper.setAppState(this , 1)
    }

    // App state 0: in foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground(){
        // This shares ON_START with onAppForegrounded, so both run on each start. State 0 means
        // foreground.
        LanguageHelper.setAppState(this , 0)
    }

}
