/*
 * Builds the ordered list of device-information items that this collector hands back; the factory
 * in e returns this class only for version V1_1. a() creates one empty list and passes it through
 * fourteen private helpers in a fixed order, and each helper appends one group of b_2 items. Some
 * items are built with no arguments. Others are built here as label/value pairs: a decoded string
 * plus an Android Build constant or a display metric. The class has no fields, so every call to
 * a() builds new item objects in a new list, and the list order is exactly the order of the helper
 * calls and of the add calls inside them.
 */
package com.adyen.threeds2.internal.c;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.c.a.c.f;
import com.adyen.threeds2.internal.c.a.c.g;
import com.adyen.threeds2.internal.c.a.c.h;
import com.adyen.threeds2.internal.c.a.c.i;
import com.adyen.threeds2.internal.c.a.c.j;
import com.adyen.threeds2.internal.c.a.c.k;
import com.adyen.threeds2.internal.device.telephony.aa;
import com.adyen.threeds2.internal.device.telephony.ab;
import com.adyen.threeds2.internal.device.telephony.l;
import com.adyen.threeds2.internal.device.telephony.m;
import com.adyen.threeds2.internal.device.telephony.n;
import com.adyen.threeds2.internal.device.telephony.o;
import com.adyen.threeds2.internal.device.telephony.p;
import com.adyen.threeds2.internal.device.telephony.q;
import com.adyen.threeds2.internal.device.telephony.r;
import com.adyen.threeds2.internal.device.telephony.s;
import com.adyen.threeds2.internal.device.telephony.t;
import com.adyen.threeds2.internal.device.telephony.u;
import com.adyen.threeds2.internal.device.telephony.v;
import com.adyen.threeds2.internal.device.telephony.w;
import com.adyen.threeds2.internal.device.telephony.x;
import com.adyen.threeds2.internal.device.telephony.y;
import com.adyen.threeds2.internal.device.telephony.z;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless collector. Nothing is cached between calls, so calling a() twice gives two independent
 * lists with no shared item instances.
 */
final class d extends c {

    /**
     * Overrides c's list-producing method and returns an ArrayList that belongs to the caller.
     * Each helper only appends, so the returned list is never empty, because every helper adds at
     * least one item.
     */
    @Override
    List<b_2> a() {
        final List<b_2> deviceInfoItems = new ArrayList<b_2>();

        // The call order fixes where each group sits in the result. For example, the Build fields
        // from e() always come after the 41 items added by a() through d() plus whatever f().a()
        // returned. Reordering these calls reorders the output.
        a(deviceInfoItems);
        b(deviceInfoItems);
        c(deviceInfoItems);
        d(deviceInfoItems);
        e(deviceInfoItems);
        f(deviceInfoItems);
        g(deviceInfoItems);
        h(deviceInfoItems);
        i(deviceInfoItems);
        j(deviceInfoItems);
        k(deviceInfoItems);
        l(deviceInfoItems);
        m(deviceInfoItems);
        n(deviceInfoItems);

        // Returned as-is with no copy or wrapping, so the caller can still modify it.
        return deviceInfoItems;
    }

    /**
     * Appends ten items from the c.a.c package built with no arguments, then the items produced by
     * f. Those items come from a call, not a constructor, so their number depends on f.
     */
    private void a(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new i());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.c.b());
        deviceInfoItems.add(new g());
        deviceInfoItems.add(new h());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.c.e());
        deviceInfoItems.add(new k());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.c.a_2());
        deviceInfoItems.add(new j());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.c.c());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.c.d());
        // addAll keeps the iteration order of the collection f().a() returns and places all of it
        // after the ten fixed items. A null return here would throw NullPointerException from
        // ArrayList.addAll and abort the whole of a().
        deviceInfoItems.addAll(new f().a());
    }

    /**
     * Appends 27 argument-free items: the first four and the last seven come from c.a.i, except z
     * at the second slot. The middle run comes from the telephony package. Every item reads its
     * own value, since none gets a constructor argument here.
     */
    private void b(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.b());
        deviceInfoItems.add(new z());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.e());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.c());
        deviceInfoItems.add(new l());
        deviceInfoItems.add(new m());
        deviceInfoItems.add(new n());
        deviceInfoItems.add(new o());
        deviceInfoItems.add(new p());
        deviceInfoItems.add(new q());
        deviceInfoItems.add(new r());
        deviceInfoItems.add(new s());
        deviceInfoItems.add(new t());
        deviceInfoItems.add(new u());
        deviceInfoItems.add(new v());
        deviceInfoItems.add(new w());
        deviceInfoItems.add(new x());
        deviceInfoItems.add(new y());
        deviceInfoItems.add(new aa());
        deviceInfoItems.add(new ab());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.d());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.f());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.g());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.h());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.i());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.j());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.i.k());
    }

    /**
     * Eleven argument-free items from c.a.j. The order is deliberately not alphabetical (l, b, k,
     * j, then c through i), and it is preserved in the output.
     */
    private void c(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.l());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.b());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.k());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.j());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.c());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.d());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.e());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.f());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.g());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.h());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.j.i());
    }

    /**
     * Three argument-free items from c.a.a; b is not among them.
     */
    private void d(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a.a_2());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a.c());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a.d());
    }

    /**
     * Pairs 15 decoded labels with Build values and inserts three argument-free c.a.b items
     * between the radio version and TAGS. Each decoded index is used once, running consecutively
     * from 269 to 283 across the pairs.
     */
    private void e(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(269), Build.BOARD));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(270), Build.BOOTLOADER));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(271), Build.BRAND));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(272), Build.DEVICE));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(273), Build.DISPLAY));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(274), Build.FINGERPRINT));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(275), Build.HARDWARE));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(276), Build.ID));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(277), Build.MANUFACTURER));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(278), Build.PRODUCT));
        // Unlike its neighbours, this value comes from a method call that runs each time e() runs,
        // not from a static Build field. Android documents that it can return null, for example
        // when the radio is off, so a_2 receives whatever came back.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(279), Build.getRadioVersion()));
        // These three items sit in the middle of the Build pairs, so they land between the radio
        // version and TAGS in the output.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.b.a_2());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.b.b());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.b.c());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(280), Build.TAGS));
        // Build.TIME is a long, the build timestamp in milliseconds. This shows that a_2 accepts
        // non-string values alongside the String fields above.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(281), Build.TIME));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(282), Build.TYPE));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(283), Build.USER));
    }

    /**
     * Adds OS version data: two string pairs, then one c.a.b.a item, then the SDK level, then
     * another c.a.b.a item, in that interleaved order.
     */
    private void f(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(284), Build.VERSION.CODENAME));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(285), Build.VERSION.INCREMENTAL));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.b.a.a_2());
        // SDK_INT is an int, so this pair carries a numeric value. For example, a device reporting
        // level 33 passes 33, not a string.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(286), Build.VERSION.SDK_INT));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.b.a.b());
    }

    /**
     * Mixes argument-free c.a.g.b items with f pairs built from consecutive decoded indices 287 to
     * 308. The f pairs are typed as c.a.g.a_2, and adding them to a List<b_2> shows that c.a.g.a_2
     * is a b_2.
     */
    private void g(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.a_2());
        // e() is called on the item after construction and before it is added. Pairs added
        // directly, such as the ones at 163 and 164, skip that call and keep the state their
        // constructor set.
        com.adyen.threeds2.internal.c.a.g.a_2 item1 = new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(287), StringTableDecoder.decode(288));
        item1.e();
        deviceInfoItems.add(item1);
        com.adyen.threeds2.internal.c.a.g.a_2 item2 = new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(289), StringTableDecoder.decode(290));
        item2.e();
        deviceInfoItems.add(item2);
        // Added without the e() call, unlike the pairs just above.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(291), StringTableDecoder.decode(292)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(293), StringTableDecoder.decode(294)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.b());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(295), StringTableDecoder.decode(296)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.c());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(297), StringTableDecoder.decode(298)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(299), StringTableDecoder.decode(300)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(301), StringTableDecoder.decode(302)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.d());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.e());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.g());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.h());
        com.adyen.threeds2.internal.c.a.g.a_2 item3 = new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(303), StringTableDecoder.decode(304));
        item3.e();
        deviceInfoItems.add(item3);
        com.adyen.threeds2.internal.c.a.g.a_2 item4 = new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(305), StringTableDecoder.decode(306));
        item4.e();
        deviceInfoItems.add(item4);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.f(StringTableDecoder.decode(307), StringTableDecoder.decode(308)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.b.i());
    }

    /**
     * Silences Android lint's InlinedApi check for this helper only. It adds fourteen c.a.g.a.a_2
     * pairs (indices 309 to 336) and then one argument-free c.a.g.a.b item.
     */
    @SuppressLint("InlinedApi")
    private void h(List<b_2> deviceInfoItems) {
        // Each local's numeric suffix is the item's position within this helper, so item10 is the
        // tenth item added here. The missing numbers (2, 8, 9, 13) are pairs added directly with
        // no follow-up call.
        com.adyen.threeds2.internal.c.a.g.a_2 item1 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(309), StringTableDecoder.decode(310));
        item1.e();
        deviceInfoItems.add(item1);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(311), StringTableDecoder.decode(312)));
        com.adyen.threeds2.internal.c.a.g.a_2 item3 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(313), StringTableDecoder.decode(314));
        item3.e();
        deviceInfoItems.add(item3);
        com.adyen.threeds2.internal.c.a.g.a_2 item4 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(315), StringTableDecoder.decode(316));
        // This pair gets d() rather than e(), as does item11. Every other named pair in this
        // helper gets e().
        item4.d();
        deviceInfoItems.add(item4);
        com.adyen.threeds2.internal.c.a.g.a_2 item5 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(317), StringTableDecoder.decode(318));
        item5.e();
        deviceInfoItems.add(item5);
        com.adyen.threeds2.internal.c.a.g.a_2 item6 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(319), StringTableDecoder.decode(320));
        item6.e();
        deviceInfoItems.add(item6);
        com.adyen.threeds2.internal.c.a.g.a_2 item7 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(321), StringTableDecoder.decode(322));
        item7.e();
        deviceInfoItems.add(item7);
        // Positions eight and nine are added without any of d(), e() or f().
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(323), StringTableDecoder.decode(324)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(325), StringTableDecoder.decode(326)));
        com.adyen.threeds2.internal.c.a.g.a_2 item10 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(327), StringTableDecoder.decode(328));
        item10.e();
        deviceInfoItems.add(item10);
        com.adyen.threeds2.internal.c.a.g.a_2 item11 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(329), StringTableDecoder.decode(330));
        item11.d();
        deviceInfoItems.add(item11);
        com.adyen.threeds2.internal.c.a.g.a_2 item12 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(331), StringTableDecoder.decode(332));
        item12.e();
        deviceInfoItems.add(item12);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(333), StringTableDecoder.decode(334)));
        com.adyen.threeds2.internal.c.a.g.a_2 item14 = new com.adyen.threeds2.internal.c.a.g.a.a_2(StringTableDecoder.decode(335), StringTableDecoder.decode(336));
        item14.e();
        deviceInfoItems.add(item14);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.a.b());
    }

    /**
     * Adds twenty-four c.a.g.c.b pairs from indices 337 to 384. The argument-free c.a.g.c.a_2 item
     * sits at position five, and the argument-free c.a.g.c.c item comes last. As in h, each
     * local's suffix equals the item's position, and positions 4, 11 and 13 are added with no
     * follow-up call.
     */
    private void i(List<b_2> deviceInfoItems) {
        com.adyen.threeds2.internal.c.a.g.a_2 item1 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(337), StringTableDecoder.decode(338));
        item1.e();
        deviceInfoItems.add(item1);
        com.adyen.threeds2.internal.c.a.g.a_2 item2 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(339), StringTableDecoder.decode(340));
        item2.e();
        deviceInfoItems.add(item2);
        com.adyen.threeds2.internal.c.a.g.a_2 item3 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(341), StringTableDecoder.decode(342));
        item3.e();
        deviceInfoItems.add(item3);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(343), StringTableDecoder.decode(344)));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.c.a_2());
        com.adyen.threeds2.internal.c.a.g.a_2 item6 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(345), StringTableDecoder.decode(346));
        item6.e();
        deviceInfoItems.add(item6);
        com.adyen.threeds2.internal.c.a.g.a_2 item7 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(347), StringTableDecoder.decode(348));
        item7.e();
        deviceInfoItems.add(item7);
        com.adyen.threeds2.internal.c.a.g.a_2 item8 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(349), StringTableDecoder.decode(350));
        // Position eight is the only pair in this helper that receives d().
        item8.d();
        deviceInfoItems.add(item8);
        com.adyen.threeds2.internal.c.a.g.a_2 item9 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(351), StringTableDecoder.decode(352));
        item9.e();
        deviceInfoItems.add(item9);
        com.adyen.threeds2.internal.c.a.g.a_2 item10 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(353), StringTableDecoder.decode(354));
        item10.e();
        deviceInfoItems.add(item10);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(355), StringTableDecoder.decode(356)));
        com.adyen.threeds2.internal.c.a.g.a_2 item12 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(357), StringTableDecoder.decode(358));
        item12.e();
        deviceInfoItems.add(item12);
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(359), StringTableDecoder.decode(360)));
        com.adyen.threeds2.internal.c.a.g.a_2 item14 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(361), StringTableDecoder.decode(362));
        item14.e();
        deviceInfoItems.add(item14);
        com.adyen.threeds2.internal.c.a.g.a_2 item15 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(363), StringTableDecoder.decode(364));
        item15.e();
        deviceInfoItems.add(item15);
        com.adyen.threeds2.internal.c.a.g.a_2 item16 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(365), StringTableDecoder.decode(366));
        // Position sixteen is the only item in this file that receives f(). The other configured
        // pairs here get e().
        item16.f();
        deviceInfoItems.add(item16);
        com.adyen.threeds2.internal.c.a.g.a_2 item17 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(367), StringTableDecoder.decode(368));
        item17.e();
        deviceInfoItems.add(item17);
        com.adyen.threeds2.internal.c.a.g.a_2 item18 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(369), StringTableDecoder.decode(370));
        item18.e();
        deviceInfoItems.add(item18);
        com.adyen.threeds2.internal.c.a.g.a_2 item19 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(371), StringTableDecoder.decode(372));
        item19.e();
        deviceInfoItems.add(item19);
        com.adyen.threeds2.internal.c.a.g.a_2 item20 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(373), StringTableDecoder.decode(374));
        item20.e();
        deviceInfoItems.add(item20);
        com.adyen.threeds2.internal.c.a.g.a_2 item21 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(375), StringTableDecoder.decode(376));
        item21.e();
        deviceInfoItems.add(item21);
        com.adyen.threeds2.internal.c.a.g.a_2 item22 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(377), StringTableDecoder.decode(378));
        item22.e();
        deviceInfoItems.add(item22);
        com.adyen.threeds2.internal.c.a.g.a_2 item23 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(379), StringTableDecoder.decode(380));
        item23.e();
        deviceInfoItems.add(item23);
        com.adyen.threeds2.internal.c.a.g.a_2 item24 = new com.adyen.threeds2.internal.c.a.g.c.b(StringTableDecoder.decode(381), StringTableDecoder.decode(382));
        item24.e();
        deviceInfoItems.add(item24);
        // Appended after all twenty-four pairs, so it is always the last item of this group.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.g.c.c());
    }

    /**
     * Five argument-free c.a.f items, with f placed before b through e.
     */
    private void j(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.f.f());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.f.b());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.f.c());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.f.d());
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.f.e());
    }

    /**
     * A single argument-free c.a.d item.
     */
    private void k(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.d.a_2());
    }

    /**
     * A single argument-free c.a.e item.
     */
    private void l(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.e.a_2());
    }

    /**
     * Adds five display-metric pairs with labels from indices 383 to 387. The values are floats,
     * except densityDpi, which is an int.
     */
    private void m(List<b_2> deviceInfoItems) {
        // Reads the system-wide Resources, so no Context is needed. The metrics object is fetched
        // once, so all five values come from the same snapshot.
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // density is densityDpi divided by 160. For example, a 420 dpi screen gives 2.625 here and
        // 420 on the next line.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(383), metrics.density));
        // An int bucket value, unlike the float fields around it.
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(384), metrics.densityDpi));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(385), metrics.scaledDensity));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(386), metrics.xdpi));
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.a_2(StringTableDecoder.decode(387), metrics.ydpi));
    }

    /**
     * Adds one argument-free c.a.h item. This is the last helper a() calls, so that item is always
     * the final element of the returned list.
     */
    private void n(List<b_2> deviceInfoItems) {
        deviceInfoItems.add(new com.adyen.threeds2.internal.c.a.h.a_2());
    }
}
