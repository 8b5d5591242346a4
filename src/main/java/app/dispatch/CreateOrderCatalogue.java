/*
 * A thin front over CatalogueRepository's API for the order form. Each method passes its arguments
 * and callback on unchanged and returns at once; the answer arrives later through the Retrofit
 * callback. Each spinner level needs the values already picked at the levels above it.
 */
package app.dispatch;

import app.eco.network.EcoRepository;
import app.inspection.ui.CatalogueRepository;

import in.droom.eco.model.StringListResponse;
import in.droom.eco.model.TrimListResponse;

import retrofit2.Callback;

/**
 * The vehicle catalogue as the order form's spinner cascade calls it: makes of a category, models
 * of a make, variants (the catalogue's years) of a model, and trims of a variant.
 */
public final class CreateOrderCatalogue {
    private final CatalogueRepository.CatalogueApi api;

    public CreateOrderCatalogue(EcoRepository client) {
        // The catalogue API is built once from the client and reused by every call.
        this.api = new CatalogueRepository(client).getApi();
    }

    public void getMakes(String categoryId, Callback<StringListResponse> callback) {
        api.getMakes(categoryId, callback);
    }

    public void getModels(String categoryId, String make, Callback<StringListResponse> callback) {
        api.getModels(categoryId, make, callback);
    }

    public void getVariants(String categoryId, String make, String model, Callback<StringListResponse> callback) {
        // Variants are the catalogue's years, so this forwards to getYears.
        api.getYears(categoryId, make, model, callback);
    }

    public void getTrims(String categoryId, String make, String model, String variant, Callback<TrimListResponse> callback) {
        api.getTrims(categoryId, make, model, variant, callback);
    }
}
