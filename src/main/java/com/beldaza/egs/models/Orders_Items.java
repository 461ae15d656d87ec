/*
 * Holds one order summary as five text fields: id, name, status, date and payment type. They are
 * set after the empty constructor and returned unchanged, with no parsing of the date or checking
 * of the status.
 */
package com.beldaza.egs.models;

public class Orders_Items {

    private String products_Id;
    private String products_Name;
    private String products_Status;
    private String products_Date;
    private String products_Payment_Type;

    public Orders_Items(){}

    /**
     * The id and name accessors drop the underscore, while the status, date and payment-type
     * accessors keep it.
     */
    public String getProductsId(){
        return products_Id;
    }

    public void setProductsId(String products_Id){
        this.products_Id = products_Id;
    }

    public String getProductsName() {
        return products_Name;
    }

    public void setProductsName(String products_Name) {
        this.products_Name = products_Name;
    }

    public String getProducts_Status() {
        return products_Status;
    }

    public void setProducts_Status(String products_Status) {
        this.products_Status = products_Status;
    }

    public String getProducts_Date() {
        return products_Date;
    }

    public void setProducts_Date(String products_Date) {
        this.products_Date = products_Date;
    }

    public String getProducts_Payment_Type() {
        return products_Payment_Type;
    }

    public void setProducts_Payment_Type(String products_Payment_Type) {
        this.products_Payment_Type = products_Payment_Type;
    }

}
