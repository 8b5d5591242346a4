/*
 * Draws the menu's profile header as a Compose card. The card is a full-width white row holding
 * the profile picture, a column of three styled text lines, and a blue "Edit" label. Change bits
 * collected from the caller and the composer decide whether the body reruns or is skipped. Layout
 * nodes are created on first composition and reused afterwards. A restart scope re-invokes
 * ProfileCard with its captured arguments when the card must recompose. Tapping Edit forwards a
 * fixed id to the supplied listener.
 */
package app.menu;

import android.content.Context;
import android.content.res.Resources;

import compose.BackgroundKt;
import compose.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import compose.ColumnKt;
import compose.RowKt;
import compose.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import compose.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import f1.Composer;
import f1.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.RecomposeScopeImpl;
import compose.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import compose.Color;
import compose.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import compose.ColorResources_androidKt;
import compose.AnnotatedString;
import compose.SpanStyle;
import compose.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import compose.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import compose.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import compose.LayoutHelper;

import app.upload.AppUtils;

import compose.ComposeHelpers;

import in.droom.eco.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import outlines.LayoutOutlines;

import theme.DimensKt;
import app.ui.components.IconImageKt;
import theme.TypeKt;

import utils.ViewUtils;

public final class ProfileHeaderKt {
  /**
   * Each checkNotNullParameter throws a NullPointerException naming the argument if any argument
   * is null, before any composer group is opened.
   */
  public static final void ProfileCard(final String techName, final String techId,
                                       final String registrationDate, final String profilePic,
                                       final Function1<? super Integer, Unit> menuItemClickListener,
                                       Composer composer,
                                       final int changed) {
  	// changed2 gathers the composer's own comparison bits. changed is left untouched because the
  	// restart lambda passes the caller's original flags back in.
  	int changed2 = changed;
  	Intrinsics.checkNotNullParameter(techName, "techName");
		Intrinsics.checkNotNullParameter(techId, "techId");
		Intrinsics.checkNotNullParameter(registrationDate, "registrationDate");
		Intrinsics.checkNotNullParameter(profilePic, "profilePic");
		Intrinsics.checkNotNullParameter(menuItemClickListener, "menuItemClickListener");
    ComposerImpl composer2 = composer.startRestartGroup(1209105767);
    // Compose change flags, one group of bits per parameter
    int changed3;
    // If the caller gave no information in techName's bits 0x0E, the composer compares techName
    // with its previous value and records 0x4 if it differs or 0x2 if it is the same. The next
    // four blocks repeat this for each later parameter, shifted three bits further each time.
    if ((changed2 & 0x0000000E) == 0) {
      if (composer2.changed(techName)) {
      	changed3 = 0x00000004;
      } else {
      	changed3 = 0x00000002;
      }
      changed2 |= changed3;
    }
		if ((changed2 & 0x00000070) == 0) {
			if (composer2.changed(techId)) {
				changed3 = 0x00000020;
			} else {
				changed3 = 0x00000010;
			}
			changed2 |= changed3;
		}
		if ((changed2 & 0x00000380) == 0) {
			if (composer2.changed(registrationDate)) {
				changed3 = 0x00000100;
			} else {
				changed3 = 0x00000080;
			}
			changed2 |= changed3;
		}
		if ((changed2 & 0x00001C00) == 0) {
			if (composer2.changed(profilePic)) {
				changed3 = 0x00000800;
			} else {
				changed3 = 0x00000400;
			}
			changed2 |= changed3;
		}
		if ((changed2 & 0x0000E000) == 0) {
			if (composer2.changed(menuItemClickListener)) {
				changed3 = 0x00004000;
			} else {
				changed3 = 0x00002000;
			}
			changed2 |= changed3;
		}
    // The five "same" values 0x2, 0x10, 0x80, 0x400 and 0x2000 OR to 0x2492. The body is skipped
    // only if every parameter reports same, bit 0 is clear, and the composer allows skipping.
    if (((changed2 & 0x0000B6DB) != 0x00002492) || !composer2.getSkipping()) {
      // Resources come from LocalContext and supply the guest, tech id and registered date
      // strings.
      Resources resources = ((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
      Modifier.Companion companion = Modifier.Companion;
      // Background is applied before padding, so the white fill covers the 16 of padding around
      // the content too.
      Modifier modifierP = BackgroundKt.background(SizeKt.fillMaxWidth(companion, 1.0f), Color.Companion.getWhite());
      float f = 16;
      Modifier bgImageModifier = ComposeHelpers.padding(modifierP, f);
      composer2.startReplaceableGroup(-1989997165);
      // The row lays children from the start edge and centres them vertically.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2);
      composer2.startReplaceableGroup(1376089394);
      // The density, layout direction and view configuration locals are read once for the row
      // node. The same keys are consumed again for the column node below.
      ProvidableCompositionLocal localDensityKey = CompositionLocalsKt.getLocalDensity();
      Density localDensity = (Density) composer2.consume(localDensityKey);
      ProvidableCompositionLocal localLayoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
      LayoutDirection localLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirectionKey);
      ProvidableCompositionLocal localViewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
      ViewConfiguration localViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfigurationKey);
      Function0 factoryRow = ComposeUiNode.Companion.getConstructor();
      ComposableLambda materializedModifier = LayoutKt.materializerOf(bgImageModifier);
      // The layout node can only be emitted through an Applier; invalidApplier reports the
      // mismatch otherwise.
      if(!(composer2.applier instanceof Applier)){
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.validateNodeExpected();
      // On first composition a new layout node is built from the ComposeUiNode constructor. On
      // recomposition the existing node is reused and only its setters run again.
      if (composer2.inserting) composer2.createNode(factoryRow);
      else composer2.useNode();
      composer2.reusing = false;
      Function2 setRowMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      // Measure policy, density and layout direction are set on the node in that order. The view
      // configuration goes through the skippable updater together with the materialized row
      // modifier.
      ComposeHelpers.set(composer2, rowMeasurePolicy, setRowMeasurePolicy);
      Function2 setDensityRowMp = ComposeUiNode.Companion.getSetDensity();
      ComposeHelpers.set(composer2, localDensity, setDensityRowMp);
      Function2 setLayoutDirectionRowMp = ComposeUiNode.Companion.getSetLayoutDirection();
      ComposeHelpers.set(composer2, localLayoutDirection, setLayoutDirectionRowMp);
      Function2 setViewConfigurationRowMp = ComposeUiNode.Companion.getSetViewConfiguration();
      LayoutHelper.invokeMaterializer(0, materializedModifier, ViewUtils.skippableUpdater(composer2, localViewConfiguration, setViewConfigurationRowMp, composer2), composer2, 2058660585, -326682362);
      // The icon is double the theme's icon size and takes the 0.2 row weight. Shifting changed2
      // right by 9 moves profilePic's flags from bits 10-12 into bits 1-3, the slot of IconImage's
      // first argument.
      IconImageKt.IconImage(
        profilePic,
        2 * DimensKt.getDimens(composer2).iconSize,
        RowScope.DefaultImpls.weight(companion, 0.2f),
        R.drawable.menu_default_profile,
        null,
        composer2,
        changed2 >> 9 & 0xE,
        16
      );
      Arrangement.HorizontalOrVertical spaceBetweenHa = Arrangement.INSTANCE.getSpaceBetween();
      Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
      // The weights 0.2, 0.6 and 0.2 give the image and Edit label a fifth of the row each and the
      // text column three fifths.
      Modifier bottomBoxModifier = ComposeHelpers.paddingWithDefaults(RowScope.DefaultImpls.weight(companion, 0.6f), f, 0.0f, 0.0f, 0.0f, 14);
      composer2.startReplaceableGroup(-1113030915);
      // spaceBetween spreads the three text lines from top to bottom of the column, each aligned
      // to the start.
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spaceBetweenHa, startAlignment, composer2);
      composer2.startReplaceableGroup(1376089394);
      Density localDensity2 = (Density) composer2.consume(localDensityKey);
      LayoutDirection localLayoutDirection2 = (LayoutDirection) composer2.consume(localLayoutDirectionKey);
      ViewConfiguration localViewConfiguration2 = (ViewConfiguration) composer2.consume(localViewConfigurationKey);
      ComposableLambda materializedModifier2 = LayoutKt.materializerOf(bottomBoxModifier);
      if(!(composer2.applier instanceof Applier)){
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.validateNodeExpected();
      // The column reuses the same node constructor, and the row's setters are passed to
      // applyUpdaters; only the measure policy, locals and modifier differ.
      if (composer2.inserting) composer2.createNode(factoryRow);
      else composer2.useNode();
      composer2.reusing = false;
      LayoutHelper.invokeMaterializer(0, materializedModifier2, LayoutOutlines.applyUpdaters(composer2, columnMeasurePolicy, setRowMeasurePolicy, composer2, localDensity2, setDensityRowMp, composer2, localLayoutDirection2, setLayoutDirectionRowMp, composer2, localViewConfiguration2, setViewConfigurationRowMp, composer2), composer2, 2058660585, 276693625);
      composer2.startReplaceableGroup(790629649);
      // The greeting is "Hi," at 20sp in the title colour, then the name at 20sp bold in the same
      // colour.
      AnnotatedString.Builder nameAsb = new AnnotatedString.Builder();
      long hiColor = ColorResources_androidKt.colorResource(R.color.title_color, composer2);
      long hiSize = TextUnitKt.getSp(20);
      FontFamily fontFamily = TypeKt.appFontFamily;
      int hiId = nameAsb.pushStyle(new SpanStyle(hiColor, hiSize, null, new FontStyle(0), null, fontFamily, null, 0L, null, null, null, 0L, null, null, 16340));
      // Each push is paired with a pop in finally, so the style range is closed even if the append
      // throws.
      try {
        nameAsb.append("Hi,");
        Unit unit = Unit.INSTANCE;
      } finally {
        nameAsb.pop(hiId);
      }
      long q = ColorResources_androidKt.colorResource(R.color.title_color, composer2);
      long g = TextUnitKt.getSp(20);
      FontWeight bold = FontWeight.Companion.getBold();
      int nameId =
          nameAsb.pushStyle(new SpanStyle(q, g, bold, new FontStyle(0), null, fontFamily, null,
              0L, null, null, null, 0L, null, null, 16336));
      try {
        // An empty techName shows the guest string instead. For example, "" becomes "Hi, " plus
        // strGuest, while "X" becomes "Hi, X".
        if (techName.length() == 0) {
          nameAsb.append(" " + resources.getString(R.string.strGuest));
        } else {
          nameAsb.append(" " + techName);
        }
      } finally {
        nameAsb.pop(nameId);
      }
      AnnotatedString greeting = nameAsb.toAnnotatedString();
      // Closes the replaceable group opened for the greeting builder before its Text is emitted.
      composer2.end(false);
      TextKt.Text(greeting, null, 0L, 0L, null,
          null, null, 0L, null, null, 0L, 0, false, 0, null,
          null, null, composer2, 0, 0, 131070);

      composer2.startReplaceableGroup(790630802);
      // The tech id line pairs a grey, normal-weight 16sp label with the id in bold title colour,
      // separated by a space.
      AnnotatedString.Builder techIdAsb = new AnnotatedString.Builder();
      long greyColor = ColorResources_androidKt.colorResource(R.color.grey_text_color, composer2);
      long labelSize = TextUnitKt.getSp(16);
      FontWeight normal = FontWeight.Companion.getNormal();
      int techLabelId =
          techIdAsb.pushStyle(new SpanStyle(greyColor, labelSize,
              normal,
              new FontStyle(0), null, fontFamily, null, 0L, null, null, null, 0L, null, null, 16336));
      try {
        String string = resources.getString(R.string.tech_id);
        Intrinsics.checkNotNullExpressionValue(string, "resource.getString(R.string.tech_id)");
        techIdAsb.append(string);
      }

      finally {
        techIdAsb.pop(techLabelId);
      }
      long l = ColorResources_androidKt.colorResource(R.color.title_color, composer2);
      long techValSize = TextUnitKt.getSp(16);
      int techValId =
          techIdAsb.pushStyle(new SpanStyle(l, techValSize, bold, new FontStyle(0), null,
              fontFamily, null,
              0L, null, null, null, 0L, null, null, 16336));
      try {
        techIdAsb.append(" " + techId);
      } finally {
        techIdAsb.pop(techValId);
      }
      AnnotatedString techIdString = techIdAsb.toAnnotatedString();
      composer2.end(false);
      TextKt.Text(techIdString, null, 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, null, null,
          null, composer2, 0, 0, 131070);

      composer2.startReplaceableGroup(-1720550995);
      // The registration line uses the same label/value styling, but the value is first passed
      // through AppUtils.formatDate with the pattern "dd-MM-yyyy".
      AnnotatedString.Builder regDateAsb = new AnnotatedString.Builder();
      long regLabelColor = ColorResources_androidKt.colorResource(R.color.grey_text_color, composer2);
      long regLabelSize = TextUnitKt.getSp(16);
      int regLabelId =
          regDateAsb.pushStyle(new SpanStyle(regLabelColor, regLabelSize,
              normal,
              new FontStyle(0), null, fontFamily, null, 0L, null, null, null, 0L, null, null, 16336));
      try {
        String string = resources.getString(R.string.registered_date);
        Intrinsics.checkNotNullExpressionValue(string, "resource.getString(R.string.registered_date)");
        regDateAsb.append(string);
      }

      finally {
        regDateAsb.pop(regLabelId);
      }

      long regColor = ColorResources_androidKt.colorResource(R.color.title_color, composer2);
      long regSize = TextUnitKt.getSp(16);
      int regId =
          regDateAsb.pushStyle(new SpanStyle(regColor, regSize,
              bold, new FontStyle(0), null,
              fontFamily, null, 0L, null, null, null, 0L, null, null, 16336));
      try {
        regDateAsb.append(" " + AppUtils.formatDate(registrationDate, "dd-MM-yyyy"));
      }
      finally {
        regDateAsb.pop(regId);
      }

      AnnotatedString registrationString = regDateAsb.toAnnotatedString();
      composer2.end(false);
      TextKt.Text(registrationString, null, 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, null, null,
          null, composer2, 0, 0, 131070);
      LayoutOutlines.endLayout(composer2, false, false, true, false);
      composer2.end(false);
      Modifier modifier = RowScope.DefaultImpls.weight(companion, 0.2f);
      composer2.startReplaceableGroup(-3686930);

      // The click lambda is rebuilt only when the listener changed or nothing has been remembered
      // yet. Otherwise the same Function0 instance is kept, so clickable receives an unchanged
      // callback across recompositions.
      boolean changed4 = composer2.changed(menuItemClickListener);

      Object value2 = composer2.rememberedValue();
      if(changed4 || value2==Composer.Companion.getEmpty()) {
        value2 = new ProfileCardLambda(menuItemClickListener);
        composer2.updateRememberedValue(value2);
      }
      composer2.end(false);
      // The Edit label takes the last 0.2 of the row and uses body1 recoloured with the blue text
      // colour.
      TextKt.Text("Edit",  ClickableKt.clickable(modifier, (Function0)
              value2), 0L, 0L, null, null, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, null, TextStyle.copy(TypeKt.typography.getBody1(), ColorResources_androidKt.colorResource(R.color.blue_text_color, composer2), 0L, null, null, 0L, 262142), composer2, 6, 0, 32252);
      LayoutOutlines.endLayout(composer2, false, false, true, false);
      composer2.end(false);
    }
    else {
      // When skipped, the composer keeps the previously emitted card unchanged.
      composer2.skipToGroupEnd();
    }
    // A null scope means nothing read here can invalidate the card; otherwise the block below
    // reruns it.
    RecomposeScopeImpl endRestartGroup = composer2.endRestartGroup();
    if (endRestartGroup!=null) {
      final class ProfileCardRecompose extends Lambda implements Function2 {
        ProfileCardRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2){
          Composer recomposer = (Composer) obj;
          ((Number) obj2).intValue();

          ProfileHeaderKt.ProfileCard(techName, techId, registrationDate, profilePic, menuItemClickListener,
                  recomposer, changed | 1);
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.block = new ProfileCardRecompose();
    }
  }

  // Opens the profile screen when "Edit" is clicked
  static final class ProfileCardLambda extends Lambda implements Function0 {
    /**
     * The listener captured from ProfileCard; invoke forwards the Edit tap to it.
     */
    final Function1<? super Integer, Unit> menuItemClickListener;
    ProfileCardLambda(final Function1<? super Integer, Unit> menuItemClickListenerme) {
      super(0);
      this.menuItemClickListener = menuItemClickListenerme;
    }
    @Override
    public Object invoke() {
      // 11 is 0x0b, the id MenuItemClickHandler maps to starting ProfileActivity.
      this.menuItemClickListener.invoke(11);

      return Unit.INSTANCE;
    }
  }
}
