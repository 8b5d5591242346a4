/*
 * Bundles a quiz's attempt state: its quiz and service ids, the time limit, attempts left, the
 * questions grouped into sections, a flat list of answered questions and the past attempts. Every
 * accessor stores or returns its field directly, so unset lists come back null.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizAttemptsEntity implements Serializable {

    private String quiz_id;
    private String service_id;
    /**
     * A long count of seconds. Nothing here converts or bounds it, and it reads 0 until set, as
     * does attempts_remaining.
     */
    private long max_time_seconds;
    private int attempts_remaining;

    /**
     * Despite the names, answers holds single questions while questions holds sections of them.
     */
    private ArrayList<QuizQuestionEntity> answers;
    private ArrayList<QuizSectionEntity> questions;
    private ArrayList<QuizAttemptInfoEntity> attempts;

    public ArrayList<QuizQuestionEntity> getAnswers() {
        return answers;
    }

    public ArrayList<QuizAttemptInfoEntity> getAttempts() {
        return attempts;
    }

    public int getAttempts_remaining() {
        return attempts_remaining;
    }

    public long getMax_time_seconds() {
        return max_time_seconds;
    }

    public ArrayList<QuizSectionEntity> getQuestions() {
        return questions;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setAnswers(ArrayList<QuizQuestionEntity> answers) {
        this.answers = answers;
    }

    public void setAttempts(ArrayList<QuizAttemptInfoEntity> attempts) {
        this.attempts = attempts;
    }

    public void setAttempts_remaining(int attempts_remaining) {
        this.attempts_remaining = attempts_remaining;
    }

    public void setMax_time_seconds(long max_time_seconds) {
        this.max_time_seconds = max_time_seconds;
    }

    public void setQuestions(ArrayList<QuizSectionEntity> questions) {
        this.questions = questions;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
