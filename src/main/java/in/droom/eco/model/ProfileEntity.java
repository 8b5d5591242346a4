/*
 * Holds a technician's profile: identity and contact fields, verification and suspension statuses,
 * location, proof and picture links, quiz ids and banking details. Two getters supply defaults so
 * callers never see null: getQuiz_ids gives an empty list and getTutorial_completion_status gives
 * "0". Every other accessor reads or writes its field directly. ProfileResponse carries one
 * instance as its Result.
 */
package in.droom.eco.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileEntity implements Serializable {

	/**
	 * Changing this value makes profiles serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String eco_certified;
	/**
	 * An int, so it reads 0 until set. PushNotificationDataEntity carries a field of the same name
	 * and type.
	 */
	private int in_app_order_right;

	private String tech_id;
	private String tech_display_id;
	/**
	 * Verification and suspension states are kept as Strings, not booleans or enums, and are
	 * stored unchecked.
	 */
	private String document_verification_status;
	private String email_verification_status;
	private String is_suspended;
	private String otp_verification_status;
	private String tech_first_name;
	private String tech_last_name;
	private String tech_phone_no;
	private String tech_email_id;
	private String tech_addr;
	private String tech_pincode;
	private String tech_city;
	private String tech_state;
	private String token;
	private String tech_pwd;

	/**
	 * Coordinates are kept as Strings and never parsed here. A caller that needs numbers must
	 * convert them and handle a null or malformed value.
	 */
	private String tech_lat;
	private String tech_long;

	private String tech_badge;
	private String address_proof_url;
	private String identity_proof_url;
	private String profile_pic_url;
	private String onboarding_date;
	/**
	 * Reads false until set.
	 */
	private boolean show_gallery;
	/**
	 * May stay null inside the object; only the getter turns null into an empty list.
	 */
	private ArrayList<String> quiz_ids;
	private String tutorial_completion_status;

	/**
	 * Held by reference; the getter and setter neither copy nor create it, so it is null until
	 * set.
	 */
	private BankingDetails banking_details;

	public String getAddress_proof_url() {
		return address_proof_url;
	}

	public BankingDetails getBanking_details() {
		return banking_details;
	}

	public String getDocument_verification_status() {
		return document_verification_status;
	}

	public String getEco_certified() {
		return eco_certified;
	}

	public String getEmail_verification_status() {
		return email_verification_status;
	}

	public String getIdentity_proof_url() {
		return identity_proof_url;
	}

	public int getIn_app_order_right() {
		return in_app_order_right;
	}

	public String getIs_suspended() {
		return is_suspended;
	}

	public String getProfile_pic_url() {
		return profile_pic_url;
	}

	public String getOnboarding_date() {
		return onboarding_date;
	}

	public String getOtp_verification_status() {
		return otp_verification_status;
	}

	/**
	 * When the field is null, this returns a new empty list that is not stored, so adding to it
	 * leaves the profile unchanged; call setQuiz_ids to keep ids. When the field is set, the
	 * stored list itself is returned.
	 */
	public ArrayList<String> getQuiz_ids() {
		return quiz_ids != null ? quiz_ids : new ArrayList<>();
	}

	public String getTech_addr() {
		return tech_addr;
	}

	public String getTech_badge() {
		return tech_badge;
	}

	public String getTech_city() {
		return tech_city;
	}

	public String getTech_display_id() {
		return tech_display_id;
	}

	public String getTech_email_id() {
		return tech_email_id;
	}

	public String getTech_first_name() {
		return tech_first_name;
	}

	public String getTech_id() {
		return tech_id;
	}

	public String getTech_last_name() {
		return tech_last_name;
	}

	public String getTech_lat() {
		return tech_lat;
	}

	public String getTech_long() {
		return tech_long;
	}

	public String getTech_phone_no() {
		return tech_phone_no;
	}

	public String getTech_pincode() {
		return tech_pincode;
	}

	public String getTech_pwd() {
		return tech_pwd;
	}

	public String getTech_state() {
		return tech_state;
	}

	public String getToken() {
		return token;
	}

	/**
	 * TextUtils.isEmpty is true for null and for a zero-length string, so both read as "0". For
	 * example, a stored "" returns "0" and a stored "1" returns "1". The field itself keeps the
	 * original value.
	 */
	public String getTutorial_completion_status() {
		return !TextUtils.isEmpty(tutorial_completion_status) ? tutorial_completion_status : "0";
	}

	public boolean isShow_gallery() {
		return show_gallery;
	}

	public void setAddress_proof_url(String address_proof_url) {
		this.address_proof_url = address_proof_url;
	}

	public void setBanking_details(BankingDetails banking_details) {
		this.banking_details = banking_details;
	}

	public void setDocument_verification_status(String document_verification_status) {
		this.document_verification_status = document_verification_status;
	}

	public void setEco_certified(String eco_certified) {
		this.eco_certified = eco_certified;
	}

	public void setEmail_verification_status(String email_verification_status) {
		this.email_verification_status = email_verification_status;
	}

	public void setIdentity_proof_url(String identity_proof_url) {
		this.identity_proof_url = identity_proof_url;
	}

	public void setIn_app_order_right(int in_app_order_right) {
		this.in_app_order_right = in_app_order_right;
	}

	public void setIs_suspended(String is_suspended) {
		this.is_suspended = is_suspended;
	}

	public void setProfile_pic_url(String profile_pic_url) {
		this.profile_pic_url = profile_pic_url;
	}

	public void setOnboarding_date(String onboarding_date) {
		this.onboarding_date = onboarding_date;
	}

	public void setOtp_verification_status(String otp_verification_status) {
		this.otp_verification_status = otp_verification_status;
	}

	public void setQuiz_ids(ArrayList<String> quiz_ids) {
		this.quiz_ids = quiz_ids;
	}

	public void setShow_gallery(boolean show_gallery) {
		this.show_gallery = show_gallery;
	}

	public void setTech_addr(String tech_addr) {
		this.tech_addr = tech_addr;
	}

	public void setTech_badge(String tech_badge) {
		this.tech_badge = tech_badge;
	}

	public void setTech_city(String tech_city) {
		this.tech_city = tech_city;
	}

	public void setTech_display_id(String tech_display_id) {
		this.tech_display_id = tech_display_id;
	}

	public void setTech_email_id(String tech_email_id) {
		this.tech_email_id = tech_email_id;
	}

	public void setTech_first_name(String tech_first_name) {
		this.tech_first_name = tech_first_name;
	}

	public void setTech_id(String tech_id) {
		this.tech_id = tech_id;
	}

	public void setTech_last_name(String tech_last_name) {
		this.tech_last_name = tech_last_name;
	}

	public void setTech_lat(String tech_lat) {
		this.tech_lat = tech_lat;
	}

	public void setTech_long(String tech_long) {
		this.tech_long = tech_long;
	}

	public void setTech_phone_no(String tech_phone_no) {
		this.tech_phone_no = tech_phone_no;
	}

	public void setTech_pincode(String tech_pincode) {
		this.tech_pincode = tech_pincode;
	}

	public void setTech_pwd(String tech_pwd) {
		this.tech_pwd = tech_pwd;
	}

	public void setTech_state(String tech_state) {
		this.tech_state = tech_state;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTutorial_completion_status(String tutorial_completion_status) {
		this.tutorial_completion_status = tutorial_completion_status;
	}

}
