package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

/**
 * Base of the content providers' table contracts.
 */
public abstract class ProviderContract {
}
