package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.fragments.InspectionFragmentInjector;
import app.fragments.NotificationFragmentInjector;
import app.fragments.StatusFragmentInjector;

import app.inspection2.BaseFragmentInjector;
import app.inspection2.ModelFragmentInjector;
import app.inspection2.ObdReadyListener;
import app.inspection2.TouchPointsInjector;

import app.menu.MenuCallback;

import obd.ObdFragmentInjector;
import obd.ObdFragmentInjector2;

import app.inspection.RefreshListener;

import app.otp.FragmentInjector;

import payment.PaymentFragmentInjector;
import payment.PaymentFragmentInjector2;

import profile2.ProfileFragmentInjector;
import profile2.ProfileFragmentInjector2;
import profile2.ProfileFragmentInjector3;
import profile2.ProfileFragmentInjector4;

import quizfragment.QuizFragmentInjector;
import quiz.QuizResultInjector;
import quiz.QuizSectionsInjector;

import referearn.ReferEarnFragmentInjector;

import viewmodel.ViewModelFactories;

/**
 * Combines every fragment-level injector and listener interface. A component that implements this
 * type can inject any of the listed fragments, and a new fragment's injector has to be added to
 * this list.
 */
public abstract class BaseScreen implements ViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent, FragmentInjector,
        InspectionFragmentInjector, NotificationFragmentInjector, StatusFragmentInjector,
        BaseFragmentInjector, ModelFragmentInjector, ObdReadyListener, TouchPointsInjector,
        PaymentFragmentInjector, PaymentFragmentInjector2, ProfileFragmentInjector, ProfileFragmentInjector2, ProfileFragmentInjector3,
        ProfileFragmentInjector4, QuizResultInjector, QuizSectionsInjector, QuizFragmentInjector, ReferEarnFragmentInjector,
        MenuCallback, ObdFragmentInjector, ObdFragmentInjector2, RefreshListener {
}
