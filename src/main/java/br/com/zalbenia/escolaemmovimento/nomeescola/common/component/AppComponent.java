/*
 * Dagger component for the app's singleton-scoped graph, built from AppModule and DataModule; it
 * injects DefaultApplication and exposes the GPS tracker service.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.DataModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {

    void inject(DefaultApplication application);

    // Lets code without injection, such as DataLayerTest, get the service.
    GpsTrackerService gpsTrackerService();
}
