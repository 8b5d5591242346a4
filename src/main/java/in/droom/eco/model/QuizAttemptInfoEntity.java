/*
 * Records one quiz attempt: ids, start and end times as strings, answer and correctness counts, a
 * pass status and a certificate link. QuizAttemptsEntity lists these, and QuizAttemptInfoResponse
 * carries one.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class QuizAttemptInfoEntity implements Serializable{

	private String id;
	private String service_id;
	private String attempt_id;
	/**
	 * Times are kept as raw strings and never parsed here.
	 */
	private String start_datetime;
	private String end_datetime;
	/**
	 * The counts are stored as given, and each reads 0 until set. Nothing checks that
	 * total_correct is at most total_answers, or that total_answers is at most total_questions.
	 */
	private int total_answers;
	private int total_correct;
	/**
	 * An int rather than a boolean; it reads 0 until set.
	 */
	private int pass_status;
	private int total_questions;
	private String certificate_link;

	public String getAttempt_id() {
		return attempt_id;
	}

	public String getCertificate_link() {
		return certificate_link;
	}

	public String getEnd_datetime() {
		return end_datetime;
	}

	public String getId() {
		return id;
	}

	public int getPass_status() {
		return pass_status;
	}

	public String getService_id() {
		return service_id;
	}

	public String getStart_datetime() {
		return start_datetime;
	}

	public int getTotal_answers() {
		return total_answers;
	}

	public int getTotal_correct() {
		return total_correct;
	}

	public int getTotal_questions() {
		return total_questions;
	}

	public void setAttempt_id(String attempt_id) {
		this.attempt_id = attempt_id;
	}

	public void setCertificate_link(String certificate_link) {
		this.certificate_link = certificate_link;
	}

	public void setEnd_datetime(String end_datetime) {
		this.end_datetime = end_datetime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPass_status(int pass_status) {
		this.pass_status = pass_status;
	}

	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public void setStart_datetime(String start_datetime) {
		this.start_datetime = start_datetime;
	}

	public void setTotal_answers(int total_answers) {
		this.total_answers = total_answers;
	}

	public void setTotal_correct(int total_correct) {
		this.total_correct = total_correct;
	}

	public void setTotal_questions(int total_questions) {
		this.total_questions = total_questions;
	}

}
