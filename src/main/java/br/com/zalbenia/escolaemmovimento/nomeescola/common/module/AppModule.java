/*
 * Dagger module that gives the graph the Application as its Context, that application's Resources,
 * and a Calligraphy configuration whose font paths are read from the fontPath attribute.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import br.com.eem.colegiosucesso.R;
import dagger.Module;
import dagger.Provides;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Resources provideResources() {
        return application.getResources();
    }

    /**
     * Scoped to the component, so every injection within it receives the same configuration
     * object.
     */
    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }
}
