package com.beldaza.egs.models;

/**
 * FAQ entry with an id, a question and its answer, all kept as Strings.
 */
public class Faq_Items {

    private String faq_ID, faq_Question, faq_Answer;

    /**
     * Every field starts null until its setter is called. A caller that skips a setter gets null
     * from the matching getter.
     */
    public Faq_Items(){

    }

    public String getFaq_ID() {
        return faq_ID;
    }

    public void setFaq_ID(String faq_ID) {
        this.faq_ID = faq_ID;
    }

    public String getFaq_Question() {
        return faq_Question;
    }

    public void setFaq_Question(String faq_Question) {
        this.faq_Question = faq_Question;
    }

    public String getFaq_Answer() {
        return faq_Answer;
    }

    public void setFaq_Answer(String faq_Answer) {
        this.faq_Answer = faq_Answer;
    }
}
