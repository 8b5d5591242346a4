/*
 * Bundles a list of LocalFSEntity records with an APICacheEntity snapshot in one Serializable
 * object.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AdditionalLocalFileInfoEntity implements Serializable
{
    private ArrayList<LocalFSEntity> local_files;
    /**
     * Stored by reference: setRequest_cache keeps the given instance, so later changes to it show
     * here as well.
     */
    private APICacheEntity request_cache;

    public ArrayList<LocalFSEntity> getLocal_files() {
        return local_files;
    }

    public APICacheEntity getRequest_cache() {
        return request_cache;
    }

    public void setLocal_files(ArrayList<LocalFSEntity> local_files) {
        this.local_files = local_files;
    }

    public void setRequest_cache(APICacheEntity request_cache) {
        this.request_cache = request_cache;
    }
}
