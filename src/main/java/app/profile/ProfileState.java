/*
 * Holds the profile screen's data in four public mutable fields: the profile entity, the banking
 * details, a loading flag and an error text. Equality, hashing and text output are all computed
 * over those four fields in declaration order. A static copy builds a new state from the given
 * values, or from the source's values wherever the mask selects them.
 */
package app.profile;

import in.droom.eco.model.BankingDetails;
import in.droom.eco.model.ProfileEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileState {
  public ProfileEntity profileData;

  public BankingDetails bankDetails;

  public boolean isLoading;

  public String error;

  // The mask is ignored; every field starts empty
  public ProfileState(int mask) {
    this(null, null, false, null);
  }

  public ProfileState(ProfileEntity profileData, BankingDetails bankDetails, boolean isLoading, String error) {
    this.profileData = profileData;
    this.bankDetails = bankDetails;
    this.isLoading = isLoading;
    this.error = error;
  }

  /**
   * Goes through the mask constructor, so it also yields null, null, false, null.
   */
  public ProfileState() {
    this(0);
  }

  // Each bit set in mask keeps the source's value instead of the given one
  public static ProfileState copy(ProfileState state, ProfileEntity profileData, BankingDetails bankDetails, boolean isLoading, String error, int mask) {
    // Example: mask 5 sets bits 1 and 4, so the copy keeps state.profileData and state.isLoading
    // and takes the passed bankDetails and error. Mask 0 uses only the arguments.
    ProfileEntity newProfileData = (mask & 1) != 0 ? state.profileData : profileData;
    BankingDetails newBankDetails = (mask & 2) != 0 ? state.bankDetails : bankDetails;
    boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
    String newError = (mask & 8) != 0 ? state.error : error;
    return new ProfileState(newProfileData, newBankDetails, newIsLoading, newError);
  }

  @Override
  public final String toString() {
    return "ProfileState(profileData=" + profileData + ", bankDetails=" + bankDetails + ", isLoading=" + isLoading + ", error=" + error + ")";
  }

  @Override
  public final int hashCode() {
    int result = (profileData == null) ? 0 : profileData.hashCode();
    result = result * 31 + ((bankDetails == null) ? 0 : bankDetails.hashCode());
    int i = isLoading ? 1 : 0;
    // The expression (i == 0) ? i : 1 simply yields i, so the flag adds 0 or 1 at the third step.
    // With every field null or false the hash is 0, and changing only isLoading to true gives 31.
    return (result * 31 + ((i == 0) ? i : 1)) * 31 + ((error == null) ? 0 : error.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ProfileState))
      return false;
    ProfileState profileState = (ProfileState)other;
    // Intrinsics.areEqual treats two nulls as equal, so two default states compare equal, which is
    // consistent with their equal hash codes.
    return Intrinsics.areEqual(profileData, profileState.profileData) ? (!!Intrinsics.areEqual(bankDetails, profileState.bankDetails) ? (!(isLoading != profileState.isLoading) ? (!!Intrinsics.areEqual(error, profileState.error)) : false) : false) : false;
  }
}
