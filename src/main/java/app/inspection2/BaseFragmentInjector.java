/*
 * Component contract whose inject takes a ContaminationTestBriefFragment;
 * HiltContaminationTestBriefFragment calls it on first attach.
 */
package app.inspection2;

public interface BaseFragmentInjector {
    void inject(ContaminationTestBriefFragment contaminationTestBriefFragment);
}
