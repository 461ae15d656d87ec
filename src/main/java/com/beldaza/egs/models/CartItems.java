/*
 * Holds one cart line: text identity fields plus a numeric price, stock and quantity, all filled
 * through setters after the empty constructor and returned unchanged.
 */
package com.beldaza.egs.models;

public class CartItems {

    private String products_Id , products_Name , products_Img , products_type;
    /**
     * Both counts default to 0 until set, and any int is stored as given.
     */
    private int products_stock , products_qty;
    /**
     * Stored as a number rather than text, so callers can do arithmetic without parsing; it
     * defaults to 0.0.
     */
    private double products_price;

    public CartItems(){

    }

    public String getProducts_Id() {
        return products_Id;
    }

    public void setProducts_Id(String products_Id) {
        this.products_Id = products_Id;
    }

    public String getProducts_Name() {
        return products_Name;
    }

    public void setProducts_Name(String products_Name) {
        this.products_Name = products_Name;
    }

    public String getProducts_Img() {
        return products_Img;
    }

    public void setProducts_Img(String products_Img) {
        this.products_Img = products_Img;
    }

    public double getProducts_price() {
        return products_price;
    }

    public void setProducts_price(double products_price) {
        this.products_price = products_price;
    }

    public int getProducts_stock() {
        return products_stock;
    }

    public void setProducts_stock(int products_stock) {
        this.products_stock = products_stock;
    }

    public int getProducts_qty() {
        return products_qty;
    }

    public void setProducts_qty(int products_qty) {
        this.products_qty = products_qty;
    }

    public String getProducts_type() {
        return products_type;
    }

    public void setProducts_type(String products_type) {
        this.products_type = products_type;
    }

}
