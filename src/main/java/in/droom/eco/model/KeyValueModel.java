package in.droom.eco.model;

import java.io.Serializable;

/**
 * A key with its display value: a spinner or checkbox option (the key is sent, the value shown),
 * or a language (its code and name).
 */
public class KeyValueModel implements Serializable {
    private String key;
    private String value;

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
