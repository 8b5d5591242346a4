/*
 * Injector interface that InjectableFragment casts its component to for
 * ProfileBankingInfoFragment.
 */
package app.profile2;

public interface FragmentInjector
{
	void inject(ProfileBankingInfoFragment fragment);
}
