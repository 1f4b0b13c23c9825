/*
 * Keeps entries of type g in two views. A list a holds them in insertion order for iterator and
 * toString. A map b links the lower-cased string from each entry's a() to the list of entries
 * sharing that key. Lookup by string ignores case and returns the earliest added match.
 */
package org.apache.a.a.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class b_2
  implements Iterable
{
  private final List a = new LinkedList();
  private final Map b = new HashMap();

  // first entry with the given name, ignoring case
  public final g a(String paramString)
  {
    g localObject;
    if (paramString == null)
    {
      localObject = null;
    }
    else
    {
      // Locale.US keeps lower-casing independent of the device locale, so a key like "TITLE" does
      // not become "tıtle" under Turkish rules.
      String str = paramString.toLowerCase(Locale.US);
      List localList = (List)this.b.get(str);
      // For example, after adding entries whose a() returns "Abc" and then "ABC", a("aBc") returns
      // the "Abc" entry.
      localObject = (localList != null) && (!localList.isEmpty()) ? (g)localList.get(0) : null;
    }
    return localObject;
  }

  public final void a(g paramg)
  {
    // Null entries are ignored; duplicates are kept in both the list and the map.
    if (paramg != null)
    {
      String str = paramg.a().toLowerCase(Locale.US);
      List localList = (List)this.b.get(str);
      if (localList == null)
      {
        localList = new LinkedList();
        this.b.put(str, localList);
      }
      localList.add(paramg);
      this.a.add(paramg);
    }
  }

  @Override
  public final Iterator iterator()
  {
    // The wrapper makes remove throw UnsupportedOperationException, so entries enter only through
    // a(g) and the list and map stay in step.
    return Collections.unmodifiableList(this.a).iterator();
  }

  @Override
  public final String toString()
  {
    return this.a.toString();
  }
}
