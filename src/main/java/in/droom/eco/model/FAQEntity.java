/*
 * Holds one FAQ item as three strings, FAQID, Question and Answer, with plain accessors.
 * FAQResponse keeps a list of these in its Result field.
 */
package in.droom.eco.model;

public class FAQEntity {
    private String Answer;
    private String FAQID;
    private String Question;

    public String getAnswer() {
        return Answer;
    }

    public String getFAQID() {
        return FAQID;
    }

    public String getQuestion() {
        return Question;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setFAQID(String FAQID) {
        this.FAQID = FAQID;
    }

    public void setQuestion(String question) {
        Question = question;
    }
}
