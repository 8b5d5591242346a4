/*
 * Holds a status code, a message and a nested instance of itself.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class QuizCertificateEntity implements Serializable {

	private String StatusCode;
	private QuizCertificateEntity  Result;
	private String Message;

}
