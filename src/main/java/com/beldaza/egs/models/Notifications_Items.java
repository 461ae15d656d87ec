/*
 * Holds one notification as six text fields, set after the empty constructor and returned
 * unchanged by the getters. It carries a redirect type and id pair that this class stores without
 * interpreting.
 */
package com.beldaza.egs.models;

public class Notifications_Items {

    /**
     * The date is a plain string like the rest, so no parsing or ordering happens here; every
     * field stays null until set.
     */
    private String products_Id , products_Title , products_Message , products_Redirect_type , products_Redirect_id ,
                    products_Date;

    public Notifications_Items(){

    }

    public String getProducts_Id() {
        return products_Id;
    }

    public void setProducts_Id(String products_Id) {
        this.products_Id = products_Id;
    }

    public String getProducts_Title() {
        return products_Title;
    }

    public void setProducts_Title(String products_Title) {
        this.products_Title = products_Title;
    }

    public String getProducts_Message() {
        return products_Message;
    }

    public void setProducts_Message(String products_Message) {
        this.products_Message = products_Message;
    }

    public String getProducts_Redirect_type() {
        return products_Redirect_type;
    }

    public void setProducts_Redirect_type(String products_Redirect_type) {
        this.products_Redirect_type = products_Redirect_type;
    }

    public String getProducts_Redirect_id() {
        return products_Redirect_id;
    }

    public void setProducts_Redirect_id(String products_Redirect_id) {
        this.products_Redirect_id = products_Redirect_id;
    }

    public String getProducts_Date() {
        return products_Date;
    }

    public void setProducts_Date(String products_Date) {
        this.products_Date = products_Date;
    }
}
