/*
 * Wraps a single image reference string, set after the empty constructor and read back unchanged.
 */
package com.beldaza.egs.models;

public class Images_Items {

    private String products_img;

    public Images_Items(){

    }


    public String getProducts_img() {
        return products_img;
    }

    public void setProducts_img(String products_img) {
        this.products_img = products_img;
    }
}
