/*
 * Describes one question of an inspection screen as metadata: its text and id, a kind code, limits
 * on length, width, dates and image counts, and a list of answer options. Setters and getters
 * store and return references as given, so a caller holding the list from getOptions shares it
 * with the entity. copy() builds a separate instance and copies each option through that option's
 * own copy(), so edits to the copy's options leave the source untouched.
 */
package in.droom.eco.model;

import stream.ListStream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionMetaScreenQuestionEntity implements Serializable {
    /**
     * Int codes 0 to 3, one per kind of question, for the question_type field; nothing in this
     * class checks that question_type holds one of them.
     */
    public static final int QUESTION_TYPE_RADIO = 0;
    public static final int QUESTION_TYPE_TEXT = 1;
    public static final int QUESTION_TYPE_CALENDAR = 2;
    public static final int QUESTION_TYPE_DROPDOWN = 3;

    private String image_desc;
    private int input_type;
    private int is_hidden;
    private String max_date;
    private int max_images;
    private int max_length;
    private int max_width;
    private String min_date;
    private int min_images;
    private int min_length;
    private int min_width;
    /**
     * Null until set; copy() keeps a null here as null rather than creating an empty list.
     */
    private ArrayList<InspectionMetaScreenQuestionOptionEntity> options;
    private String question;
    private String question_id;
    private int question_type;
    private String url;

    /**
     * Returns a new instance with every field of this one carried over; strings are shared and
     * ints copied by value, while the options list and each option in it are new objects.
     */
    public InspectionMetaScreenQuestionEntity copy() {
        InspectionMetaScreenQuestionEntity cpy = new InspectionMetaScreenQuestionEntity();
        cpy.question = this.question;
        cpy.question_id = this.question_id;
        cpy.question_type = this.question_type;
        cpy.input_type = this.input_type;
        cpy.is_hidden = this.is_hidden;
        cpy.max_width = this.max_width;
        cpy.min_width = this.min_width;
        cpy.max_date = this.max_date;
        cpy.min_date = this.min_date;
        cpy.max_length = this.max_length;
        cpy.min_length = this.min_length;
        // When options is null the branch is skipped and the copy's options stays null.
        if (this.options != null) {
            // deep copy of each option
            ListStream<InspectionMetaScreenQuestionOptionEntity> copies = ListStream.of(this.options).map(op -> op.copy());
            List<InspectionMetaScreenQuestionOptionEntity> list = new ArrayList<>();
            // Drains the mapped stream through its iterator, collecting each copied option in
            // source order; for an empty options list the loop never runs and the copy gets an
            // empty list.
            while (copies.iterator.hasNext()) {
                list.add(copies.iterator.next());
            }
            // Wraps the collected list in a new ArrayList, since the field is typed ArrayList
            // while list is declared only as List.
            cpy.options = new ArrayList<>(list);
        }
        cpy.url = this.url;
        cpy.min_images = this.min_images;
        cpy.max_images = this.max_images;
        cpy.image_desc = this.image_desc;
        return cpy;
    }

    public String getImage_desc() {
        return image_desc;
    }

    public int getInput_type() {
        return input_type;
    }

    public int getIs_hidden() {
        return is_hidden;
    }

    public String getMax_date() {
        return max_date;
    }

    public int getMax_images() {
        return max_images;
    }

    public int getMax_length() {
        return max_length;
    }

    public int getMax_width() {
        return max_width;
    }

    public String getMin_date() {
        return min_date;
    }

    public int getMin_images() {
        return min_images;
    }

    public int getMin_length() {
        return min_length;
    }

    public int getMin_width() {
        return min_width;
    }

    public ArrayList<InspectionMetaScreenQuestionOptionEntity> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public String getUrl() {
        return url;
    }

    public void setImage_desc(String image_desc) {
        this.image_desc = image_desc;
    }

    public void setInput_type(int input_type) {
        this.input_type = input_type;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public void setMax_date(String max_date) {
        this.max_date = max_date;
    }

    public void setMax_images(int max_images) {
        this.max_images = max_images;
    }

    public void setMax_length(int max_length) {
        this.max_length = max_length;
    }

    public void setMax_width(int max_width) {
        this.max_width = max_width;
    }

    public void setMin_date(String min_date) {
        this.min_date = min_date;
    }

    public void setMin_images(int min_images) {
        this.min_images = min_images;
    }

    public void setMin_length(int min_length) {
        this.min_length = min_length;
    }

    public void setMin_width(int min_width) {
        this.min_width = min_width;
    }

    public void setOptions(ArrayList<InspectionMetaScreenQuestionOptionEntity> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
