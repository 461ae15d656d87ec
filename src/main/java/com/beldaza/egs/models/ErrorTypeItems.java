package com.beldaza.egs.models;

/**
 * Spinner entry for a problem type: the id sent to the server and the label the user sees.
 * toString returns the label, because the spinner's ArrayAdapter shows toString.
 */
public class ErrorTypeItems {

    private String id;
    private String typeLabel;

    public ErrorTypeItems(String id, String typeLabel) {
        this.id = id;
        this.typeLabel = typeLabel;
    }

    /**
     * The value sent to the server. The label is reachable only through toString.
     */
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return typeLabel;
    }
}
