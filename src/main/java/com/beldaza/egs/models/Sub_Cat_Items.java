/*
 * Holds an id, a name and an image reference as text, set after the empty constructor and returned
 * unchanged.
 */
package com.beldaza.egs.models;

public class Sub_Cat_Items {


    private String products_Id;
    private String products_Name;
    private String products_img;

    // Constructor
    public Sub_Cat_Items(){}

    // Getters
    public String getProductsId(){
        return products_Id;
    }

    public String getProductsName(){
        return products_Name;
    }

    public String getProducts_img() {
        return products_img;
    }


    // Setters
    public void setProductsId(String products_Id){
        this.products_Id = products_Id;
    }

    public void setProductsName(String products_Name){
        this.products_Name = products_Name;
    }

    public void setProducts_img(String products_img) {
        this.products_img = products_img;
    }


}
