/*
 * List adapter that suggests email completions for typed text. It fills a list of domain names and
 * draws each row as the typed local part, an @ and a domain. updateSuggestions must run before any
 * row is drawn or any address is built, because it stores the input that getView and getEmailAt
 * read. Matching is a case-sensitive prefix test against the typed domain text, with popular
 * domains listed first.
 */
package app.account.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class EmailAssociationAdapter extends BaseAdapter {
    /**
     * Holds bare domain names without the @, cleared and refilled on each updateSuggestions call.
     */
    public final ArrayList<String> suggestions;
    public final Context context;
    /**
     * Holds the last input given to updateSuggestions, and stays null until that first call.
     */
    public String inputText;

    public EmailAssociationAdapter(Context context) {
        this.context = context;
        this.suggestions = new ArrayList<>();
    }

    /**
     * Rebuilds the list from input and returns whether anything matched; null or empty input clears
     * the list and returns false.
     */
    public final boolean updateSuggestions(String input) {
        this.inputText = input;
        this.suggestions.clear();
        if (!TextUtils.isEmpty(input)) {
            // Both lists are rebuilt on every call. The popular four are offered in full whenever
            // no domain text has been typed yet.
            ArrayList<String> popularDomains = new ArrayList<>(Arrays.asList("gmail.com", "hotmail.com", "yahoo.com", "outlook.com"));
            ArrayList<String> otherDomains = new ArrayList<>(Arrays.asList("msn.com", "aol.com", "ask.com", "live.com", "qq.com", "0355.net", "yeah.net", "mail.com", "walla.com", "inbox.com", "163.com", "163.net", "263.net", "3721.net", "126.com", "sina.com", "21cn.com", "sohu.com", "tom.com", "etang.com", "eyou.com", "56.com", "x.cn", "chinaren.com", "sogou.com", "citiz.com", "cyber.net.pk", "omantel.net.om", "libero.it", "webmail.co.za", "xtra.co.nz", "pacific.net.sg", "FASTMAIL.FM", "emirates.net.ae", "eim.ae", "net.sy", "scs-net.org", "mail.sy", "ttnet.net.tr", "superonline.com", "yemen.net.ye", "y.net.ye", "cytanet.com.cy", "cyber.net.pk", "vsnl.com", "wilnetonline.net", "cal3.vsnl.net.in", "rediffmail.com", "sancharnet.in", "NDF.VSNL.NET.IN", "DEL3.VSNL.NET.IN", "yandex.ru", "MAIL.RU", "ADSL.LOXINFO.COM", "SCS-NET.ORG", "EMIRATES.NET.AE", "QUALITYNET.NET", "hn.vnn.vn", "hcm.fpt.vn", "hcm.vnn.vn", "zamnet.zm", "amet.com.ar", "infovia.com.ar", "mt.net.mk", "sotelgui.net.gn", "prodigy.net.mx", "citechco.net", "africaonline.co.zw", "samara.co.zw", "zol.co.zw", "mweb.co.zw", "aviso.ci", "africaonline.co.ci", "afnet.net", "mti.gov.na", "namibnet.com", "iway.na", "be-local.com", "infoclub.com.np"));
            if (input.contains("@")) {
                // An @ at the very end, as in ann@, offers all four popular domains.
                if (input.indexOf("@") == input.length() - 1) {
                    this.suggestions.addAll(popularDomains);
                } else {
                    String[] split = input.split("@");
                    String.valueOf(split.length);
                    for (String part : split) {
                    }
                    String domainPart;
                    if (split.length == 1) {
                        domainPart = split[0];
                    } else if (split.length >= 2) {
                        // For ann@ya the split gives [ann, ya] and ya is matched. With a second @,
                        // as in ann@ya@x, only ya is used. An input of only @ characters splits to
                        // nothing and falls through to the empty case.
                        domainPart = split[1];
                    } else {
                        domainPart = "";
                    }
                    if (TextUtils.isEmpty(domainPart)) {
                        this.suggestions.addAll(popularDomains);
                    } else {
                        // Popular matches come first, in list order. For ann@ya the result is
                        // yahoo.com followed by yandex.ru from the second list.
                        Iterator<String> it = popularDomains.iterator();
                        while (it.hasNext()) {
                            String next = it.next();
                            if (next.startsWith(domainPart)) {
                                this.suggestions.add(next);
                            }
                        }
                        Iterator<String> it2 = otherDomains.iterator();
                        while (it2.hasNext()) {
                            String next2 = it2.next();
                            // startsWith is case-sensitive, so upper-case entries such as MAIL.RU
                            // match only upper-case input. The contains check keeps a domain that
                            // appears twice, such as cyber.net.pk, or one already added, from
                            // being listed twice.
                            if (next2.startsWith(domainPart) && !this.suggestions.contains(next2)) {
                                this.suggestions.add(next2);
                            }
                        }
                    }
                }
            } else {
                // Without an @ all four popular domains are offered, so any non-empty input
                // without @ returns true.
                this.suggestions.addAll(popularDomains);
            }
        }
        // The adapter is notified even when the list was only cleared, so blank input empties the
        // shown list.
        notifyDataSetChanged();
        return this.suggestions.size() > 0;
    }

    public final String getEmailAt(int i) {
        if (this.inputText.contains("@")) {
            return this.inputText.substring(0, this.inputText.indexOf("@") + 1) + this.suggestions.get(i);
        }
        return this.inputText + "@" + this.suggestions.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList<String> arrayList = this.suggestions;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        ArrayList<String> arrayList = this.suggestions;
        if (arrayList == null) {
            return null;
        }
        return arrayList.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        Context context = this.context;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.xn_item_email_association, (ViewGroup) null, false);
            viewHolder = new ViewHolder();
            viewHolder.itemText = (TextView) view.findViewById(R.id.item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The local part is the text before the first @, or the whole input when there is none.
        String localPart = this.inputText.contains("@") ? this.inputText.substring(0, this.inputText.indexOf("@")) : this.inputText.substring(0, this.inputText.length());
        StringBuilder sb = new StringBuilder();
        int length = localPart.length();
        int lineStart = 0;
        // Local parts longer than 24 characters are cut into 25-character lines, with at most
        // three breaks, and anything past 75 characters stays on the last line. Each newline adds
        // one to length so the colour span still starts at the @. A 60-character part gives two
        // breaks, and length becomes 62.
        if (localPart.length() > 24) {
            sb.append(localPart.substring(0, 25));
            sb.append("\n");
            lineStart = 25;
            length++;
        }
        if (localPart.length() > 49) {
            sb.append(localPart.substring(25, 50));
            sb.append("\n");
            lineStart = 50;
            length++;
        }
        if (localPart.length() > 74) {
            sb.append(localPart.substring(50, 75));
            sb.append("\n");
            lineStart = 75;
            length++;
        }
        // This appends the remainder after the last break. It is skipped when the part is exactly
        // 25, 50 or 75 characters long, which leaves a trailing newline.
        if (lineStart < localPart.length()) {
            sb.append(localPart.substring(lineStart));
        }
        try {
            SpannableString spannableString = new SpannableString(sb.toString() + "@" + ((Object) this.suggestions.get(i)));
            // The colour span runs from the @ to the end of the domain, so the local part keeps
            // the row's default colour.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.os_text_primary_color)), length, spannableString.length(), 33);
            viewHolder.itemText.setText(spannableString);
        } catch (Exception e) {
            // If building the row fails, the error is only logged and a recycled row keeps its
            // earlier text.
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
        return view;
    }

    public final class ViewHolder {
        public TextView itemText;

    }
}
