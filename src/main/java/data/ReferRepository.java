/*
 * Wraps two refer-and-earn requests on EcoRepository's Retrofit api. Each method builds a call for
 * AppUtils.getTechId() and enqueues it, so it returns at once. The callback gets the response or
 * the failure later, on Android's main thread.
 */
package data;

import app.eco.network.EcoRepository;
import app.upload.AppUtils;
import in.droom.eco.model.ReferCodeResponse;
import in.droom.eco.model.ReferMilesHistoryResponse;
import retrofit2.Callback;

/**
 * The refer-and-earn screens' server calls (the technician's refer code and miles history), made
 * for the logged-in technician through the app's Retrofit API.
 */
public final class ReferRepository {
    public final EcoRepository ecoRepository;

    public ReferRepository(EcoRepository ecoRepository) {
        this.ecoRepository = ecoRepository;
    }

    /** Fetches the technician's refer code; the result goes to the callback. */
    public void fetchReferralCode(Callback<ReferCodeResponse> callback) {
        // The technician id is read when the request is made, so a change of login shows up on the
        // next fetch.
        ecoRepository.api.getReferCode(AppUtils.getTechId()).enqueue(callback);
    }

    /** Fetches the technician's miles balance and history; the result goes to the callback. */
    public void fetchReferMilesHistory(Callback<ReferMilesHistoryResponse> callback) {
        ecoRepository.api.getMilesHistory(AppUtils.getTechId()).enqueue(callback);
    }
}
