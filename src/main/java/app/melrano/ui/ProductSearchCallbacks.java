/*
 * Links a product search view to one form field. Request building is delegated to the owner's
 * FormUpdater, and a chosen product's value is stored as the answer under this field's key.
 */
package app.melrano.ui;

import in.droom.myrequirementslibrary.view.MelraNoProductSearchView;

import java.util.HashMap;

import org.json.JSONObject;

import app.eco.network.FormUpdater;

import form.FormField;
import form.SearchItem;

public final class ProductSearchCallbacks implements MelraNoProductSearchView.SearchCallback {
    public final FormViewBuilder owner;
    public final FormField item;

    public ProductSearchCallbacks(FormViewBuilder formViewBuilder, FormField formField) {
        this.owner = formViewBuilder;
        this.item = formField;
    }

    @Override
    public final JSONObject buildRequest(HashMap<String, String> map) {
        wh.k_2.f(map, "map");
        return this.owner.formUpdater.buildRequest(map);
    }

    @Override
    public final void onProductSelected(String query, SearchItem searchItem) {
        FormUpdater formUpdater = this.owner.formUpdater;
        String key = this.item.key;
        String value = "";
        // Null inputs become empty strings; e.g. onProductSelected(q, null) for key "city" calls
        // updateAnswer("city", ""), and so does a searchItem whose value is null.
        if (key == null) {
            key = "";
        }
        if (searchItem != null) {
            String itemValue = searchItem.value;
            if (itemValue != null) {
                value = itemValue;
            }
        }
        formUpdater.updateAnswer(key, value);
    }
}
