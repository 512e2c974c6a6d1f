package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDataSource;

/**
 * Keeps the session in memory: the app provides one instance, which every RemoteHeaderProvider
 * shares.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private volatile String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void saveToken(String token) {
        this.token = token;
    }
}
