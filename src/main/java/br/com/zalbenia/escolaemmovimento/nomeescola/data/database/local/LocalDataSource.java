package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local;

/**
 * The app's local store.
 */
public interface LocalDataSource {

    String getToken();

    void saveToken(String token);
}
