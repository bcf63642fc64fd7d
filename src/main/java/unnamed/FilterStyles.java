package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FilterStyles {
   // Built-in preview resource ids by style key.
   public static final Map styleImages;

   static {
      yy2[] entries = new yy2[]{new yy2("", 2131230993), new yy2("cinematic", 2131230989), new yy2("photo", 2131230994), new yy2("anime", 2131230988), new yy2("3d", 2131230987), new yy2("watercolor", 2131230999), new yy2("minimal", 2131230991), new yy2("product", 2131230996), new yy2("portrait", 2131230995), new yy2("fantasy", 2131230990), new yy2("sketch", 2131230998), new yy2("retro", 2131230997), new yy2("neon", 2131230992)};
      styleImages = qc2.R(entries);
   }

   public static final void styleItem(zw2 style, Object image, boolean selected, uf1 onClick, vh1 composer, int changed) {
      composer.c0(1105970256);
      // Each parameter takes two bits: the higher bit when it changed, the lower when it did not,
      // so changed checks can skip work.
      int dirty = changed | (composer.g(style) ? 4 : 2) | (composer.i(image) ? 32 : 16) | (composer.h(selected) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
      // 1170 means every parameter is known unchanged; only then, with the low bit clear, may the
      // body be skipped.
      if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
         lg3 shape = pn1.e;
         zi2 base = zi2.b;
         cj2 clipped = yw1.z(base, shape);
         boolean selectedChanged;
         // Only the changed bit of selected, value 256 inside mask 896, forces the semantics
         // lambda to be rebuilt.
         if ((dirty & 896) == 256) {
            selectedChanged = true;
         } else {
            selectedChanged = false;
         }

         Object semantics = composer.P();
         if (selectedChanged || semantics == hi0.a) {
            semantics = new ln0(4, selected);
            composer.k0(semantics);
         }

         cj2 clickable = ck0.N(xm3.a(clipped, false, (wf1)semantics), false, null, null, onClick, 15);
         oe0 columnPolicy = me0.a(new op(8.0F, true, new i40(11)), r5.w, composer, 6);
         int columnKey = Long.hashCode(composer.T);
         y03 columnLocals = composer.m();
         cj2 columnModifier = sp3.K(composer, clickable);
         bi0.d.getClass();
         composer.e0();
         // While inserting, a new layout node is created; otherwise the existing node is reused.
         boolean inserting = composer.S;
         hr1 nodeFactory = y12.a0;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.n0();
         }

         nh0 policySetter = r5.I;
         // Policy, locals, key and modifier are written in this order for each node; the order
         // must match on every layout node here.
         dn1.V(policySetter, composer, columnPolicy);
         nh0 localsSetter = r5.H;
         dn1.V(localsSetter, composer, columnLocals);
         Integer boxedKey = columnKey;
         nh0 keySetter = r5.J;
         dn1.V(keySetter, composer, boxedKey);
         dn1.T(composer);
         nh0 modifierSetter = r5.G;
         dn1.V(modifierSetter, composer, columnModifier);
         cj2 frame = yw1.z(up0.f(tr3.e(base, 1.0F), 1.0F, false), shape);
         long background = pn1.g().f;
         zn1 rectangle = ot4.S;
         float borderWidth;
         // A selected item shows a thicker 3 unit border in a highlight color, instead of 1 unit.
         if (selected) {
            borderWidth = 3.0F;
         } else {
            borderWidth = 1.0F;
         }

         long borderColor = pn1.g().h;
         if (selected) {
            borderColor = pn1.g().o;
         }

         cj2 bordered = jy1.v(jy1.t(background, frame, rectangle), borderWidth, borderColor, shape);
         vy topStart = r5.o;
         md2 boxPolicy = w00.d(topStart, false);
         int boxKey = Long.hashCode(composer.T);
         y03 boxLocals = composer.m();
         cj2 boxModifier = sp3.K(composer, bordered);
         composer.e0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.n0();
         }

         dn1.V(policySetter, composer, boxPolicy);
         dn1.V(localsSetter, composer, boxLocals);
         ev3.n(boxKey, composer, keySetter, composer);
         dn1.V(modifierSetter, composer, boxModifier);
         // The group keys differ by branch so that switching between image and placeholder
         // replaces the content instead of reusing it.
         if (image != null) {
            composer.b0(791557093);
            // Moves the image bits down by 3 into the child's first slot, and marks the modifier
            // as unchanged with 48.
            styleImage(image, tr3.c, composer, dirty >> 3 & 14 | 48);
            composer.q(false);
         } else {
            composer.b0(791654030);
            ds1 placeholderIcon = qn1.b;
            long iconTint = pn1.g().j;
            yp1.a(placeholderIcon, null, tr3.l(base, 40.0F), iconTint, composer, 432, 0);
            composer.q(false);
         }

         // The check badge is drawn in the top end corner only for the selected item.
         if (selected) {
            composer.b0(791792910);
            vy topEnd = r5.m;
            cj2 badge = tr3.l(ot4.P(j10.a.a(base, topEnd), 8.0F), 28.0F);
            badge = yw1.z(badge, mg3.a);
            badge = jy1.t(pn1.g().o, badge, rectangle);
            md2 badgePolicy = w00.d(topStart, false);
            int badgeKey = Long.hashCode(composer.T);
            y03 badgeLocals = composer.m();
            cj2 badgeModifier = sp3.K(composer, badge);
            composer.e0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.n0();
            }

            dn1.V(policySetter, composer, badgePolicy);
            dn1.V(localsSetter, composer, badgeLocals);
            ev3.n(badgeKey, composer, keySetter, composer);
            dn1.V(modifierSetter, composer, badgeModifier);
            v94.b("\u2713", null, ot4.i(4279898163L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((rh4)composer.k(th4.a)).m, composer, 390, 0, 131066);
            // Closes the badge node and then its group.
            composer.q(true);
            composer.q(false);
         } else {
            composer.b0(792100430);
            composer.q(false);
         }

         composer.q(true);
         String label = style.b;
         fb4 labelStyle = ((rh4)composer.k(th4.a)).j;
         long labelColor;
         if (selected) {
            labelColor = pn1.g().o;
         } else {
            labelColor = pn1.g().i;
         }

         // The label fills the width, uses one line, and cuts off overflow.
         v94.b(label, tr3.e(base, 1.0F), labelColor, 0L, null, null, 0L, new q64(3), 0L, 2, false, 1, 0, labelStyle, composer, 48, 24960, 109560);
         composer.q(true);
      } else {
         composer.V();
      }

      // Keeps the same arguments so this item can be drawn again on its own.
      ab3 scope = composer.u();
      if (scope != null) {
         scope.d = new ua0(style, image, selected, onClick, changed, 2);
      }

   }

   public static final void styleImage(Object image, cj2 modifier, vh1 composer, int changed) {
      composer.c0(1777982597);
      int dirty;
      // The caller's bits are kept when it already states whether a parameter changed; they are
      // only computed when that slot is zero.
      if ((changed & 6) == 0) {
         dirty = (composer.i(image) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(modifier) ? 32 : 16;
      }

      if (composer.S(dirty & 1, (dirty & 19) != 18)) {
         // An Integer is taken to be a drawable resource id; any other value goes to the general
         // image loader.
         boolean isResource = image instanceof Integer;
         h8 crop = jl0.a;
         if (isResource) {
            composer.b0(-1952040466);
            hm1.a(on1.K(((Number)image).intValue(), dirty & 14, composer), null, modifier, null, crop, 0.0F, null, composer, 24632 | dirty << 3 & 896, 104);
            composer.q(false);
         } else {
            composer.b0(-1951920806);
            fk1.a(image, null, modifier, null, crop, composer, 1572912 | dirty & 14 | dirty << 3 & 896, 1976);
            composer.q(false);
         }
      } else {
         composer.V();
      }

      ab3 scope = composer.u();
      if (scope != null) {
         scope.d = new dh(image, modifier, changed, 15);
      }

   }

   public static final void stylePicker(List styles, Map customImages, String selectedId, wf1 onSelect, cj2 modifier, vh1 composer, int changed) {
      composer.c0(-1298222404);
      int dirty = changed | (composer.g(styles) ? 4 : 2) | (composer.g(customImages) ? 32 : 16) | (composer.g(selectedId) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024);
      // 9362 means all four tracked parameters are known unchanged.
      if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
         Object remembered = composer.P();
         h8 empty = hi0.a;
         // The expanded flag is created once, starts false, and outlives recomposition.
         if (remembered == empty) {
            remembered = dn1.K(Boolean.FALSE);
            composer.k0(remembered);
         }

         ip2 expanded = (ip2)remembered;
         Iterator iterator = styles.iterator();
         zw2 found = null;

         while(iterator.hasNext()) {
            zw2 candidate = (zw2)iterator.next();
            if (ky1.n(candidate.a, selectedId)) {
               found = candidate;
               break;
            }
         }

         zw2 current = found;
         // When no style matches selectedId, the first style is used; the result can still be null
         // if the list is empty.
         if (current == null) {
            current = (zw2)nd0.l0(styles);
         }

         boolean isExpanded = (Boolean)expanded.getValue();
         cj2 clipped = yw1.z(modifier, pn1.e);
         boolean currentChanged = composer.i(current);
         Object semantics = composer.P();
         if (currentChanged || semantics == empty) {
            semantics = new fn3(6, current);
            composer.k0(semantics);
         }

         cj2 described = xm3.a(clipped, false, (wf1)semantics);
         // Open and dismiss actions depend only on the remembered flag, so they are created once.
         Object openAction = composer.P();
         if (openAction == empty) {
            openAction = new xp3(3, expanded);
            composer.k0(openAction);
         }

         cj2 clickable = ck0.N(described, false, null, null, (uf1)openAction, 15);
         ch0 leadingContent = null;
         if (current == null) {
            composer.b0(837540360);
            composer.q(false);
         } else {
            composer.b0(837540361);
            String key = current.a;
            String customImage = (String)customImages.get(key);
            Integer builtInImage = (Integer)FilterStyles.styleImages.get(key);
            Object image = builtInImage;
            // A built-in image wins over a custom image with the same key.
            if (builtInImage == null) {
               image = customImage;
            }

            if (image == null) {
               composer.b0(170514699);
               composer.q(false);
            } else {
               composer.b0(170514700);
               leadingContent = yw1.R(1574513209, new rh1(1, image), composer);
               composer.q(false);
            }

            composer.q(false);
         }

         yw1.n("سبک", isExpanded, clickable, leadingContent, yw1.m, yw1.R(1837470312, new j50(10, current), composer), composer, 221190, 0);
         // The menu content takes the full list and the current style, so choosing a style reports
         // it through onSelect.
         if ((Boolean)expanded.getValue()) {
            composer.b0(837999502);
            Object dismissAction = composer.P();
            if (dismissAction == empty) {
               dismissAction = new xp3(4, expanded);
               composer.k0(dismissAction);
            }

            cd2.c((uf1)dismissAction, new yv0(3), yw1.R(-292028726, new iy3(0, expanded, styles, customImages, current, onSelect), composer), composer, 438, 0);
            composer.q(false);
         } else {
            composer.b0(839652422);
            composer.q(false);
         }
      } else {
         composer.V();
      }

      ab3 scope = composer.u();
      if (scope != null) {
         scope.d = new iy3(styles, customImages, selectedId, onSelect, modifier, changed, 6);
      }

   }
}
