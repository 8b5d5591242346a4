package in.droom.eco.model;

import java.io.Serializable;

/**
 * One language offered in the default data's languages_list: its code (key) and display name
 * (value).
 */
public class LanguageEntity implements Serializable {
    private String key;
    private String value;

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
