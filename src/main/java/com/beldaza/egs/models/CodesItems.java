package com.beldaza.egs.models;

/**
 * Spinner entry for an order code: the encrypted code sent to the server and the label the user
 * sees. toString returns the label, because the spinner's ArrayAdapter shows toString.
 */
public class CodesItems {

    private String encryptedCode;
    private String codeLabel;

    public CodesItems(String encryptedCode, String codeLabel) {
        this.encryptedCode = encryptedCode;
        this.codeLabel = codeLabel;
    }

    /**
     * The value sent to the server. The label is reachable only through toString.
     */
    public String getEncryptedCode() {
        return encryptedCode;
    }

    @Override
    public String toString() {
        return codeLabel;
    }
}
