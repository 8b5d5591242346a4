/*
 * Wraps an ApiClient and returns its service cast to Client; the cast throws if the service has
 * any other type.
 */
package location.parcel;

public final class ClientHolder {

    public final ApiClient client;

    public ClientHolder(ApiClient client) {
        this.client = client;
    }

    public final Client getClient() {
       return (Client) client.getService();
    }

}
