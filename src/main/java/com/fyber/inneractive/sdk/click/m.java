/*
 * Handles the completion callback of a network request on behalf of the stored r. An exception
 * goes straight to the static r.a. A result has its final list entry looked up, and the other
 * entries are added to r.f with flag true or false before one of two reporting calls. Nothing
 * happens when r.e is set, or when both the result and the exception are null.
 */
package com.fyber.inneractive.sdk.click;

import android.text.TextUtils;

import com.fyber.inneractive.sdk.network.E;

import java.util.ArrayList;

public final class m implements E {
    public final r c;
    public final String a;
    public final String b;

    public m(r rVar, String str, String str2) {
        this.c = rVar;
        this.a = str;
        this.b = str2;
    }

    @Override // com.fyber.inneractive.sdk.network.E
    public final void a(Object obj, Exception exception, boolean z) {
        c cVar = (c) obj;
        if (!this.c.e) {
            if (exception != null) {
                r.a(this.c, null, this.a, this.b, exception);
            } else if (cVar != null) {
                ArrayList arrayList = cVar.a;
                // The last URL of the redirect chain is the one that gets checked.
                String str = this.a;
                // An empty or one-entry list keeps the constructor string; for [u1, u2, u3], str
                // becomes u3.
                if (arrayList.size() > 1) {
                    str = (String) arrayList.get(arrayList.size() - 1);
                }
                b bVar = this.c.a(str);
                // This branch is taken when the lookup returns null or a FAILED state and cVar.b
                // is non-empty; it hands cVar.b on and returns before the second loop.
                if ((bVar == null || bVar.a == q.FAILED) && !TextUtils.isEmpty(cVar.b)) {
                    r rVar = this.c;
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj2 = arrayList.get(i);
                        i++;
                        String str3 = (String) obj2;
                        // Entries equal to str are skipped, so copies of the final URL are never
                        // added.
                        if (!TextUtils.equals(str3, str)) {
                            rVar.f.add(new j(str3, true, q.INTERNAL_REDIRECT, null));
                        }
                    }
                    r.a(this.c, cVar.b, str, this.b, null);
                    return;
                }
                r rVar2 = this.c;
                int size2 = arrayList.size();
                int i2 = 0;
                while (i2 < size2) {
                    Object obj3 = arrayList.get(i2);
                    i2++;
                    String str5 = (String) obj3;
                    if (!TextUtils.equals(str5, str)) {
                        rVar2.f.add(new j(str5, false, q.INTERNAL_REDIRECT, null));
                    }
                }
                // Ensures r.f holds at least one entry, for example when the list held only the
                // final URL.
                if (this.c.f.size() == 0) {
                    this.c.f.add(new j(str, false, q.INTERNAL_REDIRECT, null));
                }
                this.c.a(r.a(str, "followRedirects", "Invalid response"));
            }
        }
    }
}
