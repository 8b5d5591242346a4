/*
 * Injector interface that the documents fragment's component is cast to for injection.
 */
package app.profile2;

public interface ProfileInjector
{
	void inject(ProfileDocumentsFragment fragment);
}
