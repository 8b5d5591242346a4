/*
 * A Serializable holder of one value; the no-argument constructor leaves value null.
 */
package form;

import java.io.Serializable;

/** One product found by the requirement form's product search: the value the form stores as the answer. */
public class SearchItem implements Serializable {
    public String value;

    public SearchItem() {
    }

    public SearchItem(String value) {
        this.value = value;
    }
}
