/*
 * Holds a referral code, its link, a mail body and a subject that may be null. All four are read
 * and written through final accessors.
 */
package in.droom.eco.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wh.k_2;

public final class ReferCodeEntity {
    public static final int $stable = 8;
    private String mail_text;
    private String ref_code;
    private String ref_url;
    private String subject;

    /**
     * Each of the first three arguments goes through k_2.f with its name before it is stored;
     * subject is stored as given and may be null.
     */
    public ReferCodeEntity(String ref_code, String ref_url, String mail_text, String subject) {
        k_2.f(ref_code, "ref_code");
        k_2.f(ref_url, "ref_url");
        k_2.f(mail_text, "mail_text");
        this.ref_code = ref_code;
        this.ref_url = ref_url;
        this.mail_text = mail_text;
        this.subject = subject;
    }

    /**
     * Only bit 8 of mask is tested. When it is set, subject becomes null whatever was passed, so
     * mask 8 with subject "Hi" stores null, while mask 0 keeps "Hi". marker is never read.
     */
    public /* synthetic */ ReferCodeEntity(String ref_code, String ref_url, String mail_text, String subject, int mask, DefaultConstructorMarker marker) {
        this(ref_code, ref_url, mail_text, (mask & 8) != 0 ? null : subject);
    }

    public final String getMail_text() {
        return this.mail_text;
    }

    public final String getRef_code() {
        return this.ref_code;
    }

    public final String getRef_url() {
        return this.ref_url;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setMail_text(String mail_text) {
        k_2.f(mail_text, "<set-?>");
        this.mail_text = mail_text;
    }

    public final void setRef_code(String ref_code) {
        k_2.f(ref_code, "<set-?>");
        this.ref_code = ref_code;
    }

    public final void setRef_url(String ref_url) {
        k_2.f(ref_url, "<set-?>");
        this.ref_url = ref_url;
    }

    /**
     * Unlike the other three setters, this one makes no k_2.f call, matching the null subject the
     * constructor allows.
     */
    public final void setSubject(String subject) {
        this.subject = subject;
    }
}
