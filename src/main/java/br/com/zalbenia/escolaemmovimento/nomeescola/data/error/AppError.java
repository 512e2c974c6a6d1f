package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

/**
 * The app's error: a code for the program and the string resource that the user is shown.
 */
public class AppError extends Exception {

    private final String code;
    private final int messageRes;

    public AppError(String code, String message, int messageRes) {
        super(message);
        this.code = code;
        this.messageRes = messageRes;
    }

    public String getCode() {
        return code;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
