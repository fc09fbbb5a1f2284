/*
 * Holds named option values as a case-insensitive multimap: names are lowercased on every access,
 * and each name maps to a list whose first entry is the current value. setOption puts a value in
 * front so that it overrides, while addOption appends it behind existing ones. Parameters are
 * options named with a p_ prefix. setDefaultOptions fills missing options from a second instance
 * and prefers defaults scoped to the current action.
 */
package oracle.xdo.tools.catalog.command;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

public class CommandOptions extends CommandConstants
{
  private HashMap<String, Vector<String>> options;

  public CommandOptions()
  {
    options = new HashMap<String, Vector<String>>();
  }

  /**
   * Values are appended, so when two keys differ only in case and lowercase to one name, the first
   * one enumerated stays the current value.
   */
  public CommandOptions(Properties props)
  {
    this();
    Enumeration keys = props.keys();
    while (keys.hasMoreElements())
    {
      String key =  (String)keys.nextElement();
      String value = props.getProperty(key);
      addOption(key, value);
    }
  }

  public CommandOptions(CommandOptions options)
  {
    if (options != null)
    {
      // Each list is copied, so later setOption calls on the copy leave the source's lists
      // unchanged.
      this.options = initHashMap(options.getHashMap());
    }
    else
    {
      this.options = new HashMap<String, Vector<String>>();
    }
  }

  public void setOption(String name, String value)
  {
    name = name.toLowerCase();

    Vector<String> v = options.get(name);
    if (v == null)
    {
      v = new Vector<String>();
      options.put(name, v);
    }
    // Inserting at index 0 makes this the value getOption returns, while older values remain
    // visible through getOptionValues.
    v.add(0, value);
  }

  public void addOption(String name, String value)
  {
    name = name.toLowerCase();

    Vector<String> v = options.get(name);
    if (v == null)
    {
      v = new Vector<String>();
      options.put(name, v);
    }
    v.add(value);
  }

  public String getOption(String name)
  {
    name = name.toLowerCase();

    Vector<String> v = options.get(name);
    if (v != null && v.size() > 0)
    {
      return (v.get(0));
    }
    return null;
  }

  public String[] getOptionValues(String name)
  {
    name = name.toLowerCase();

    Vector<String> v = options.get(name);
    if (v != null && v.size() > 0)
    {
      return (v.toArray(new String[v.size()]));
    }
    return null;
  }

  public String[] getOptionNames()
  {
    Set<String> set = options.keySet();
    return (set.toArray(new String[set.size()]));
  }

  public String[] getParameterNames()
  {
    String[] optionNames = getOptionNames();
    if (optionNames == null)
    {
      return null;
    }
    Vector<String> pv = new Vector<String>();
    for (int i = 0; i < optionNames.length; i++)
    {
      if (optionNames[i].startsWith("p_"))
      {
        // Example: an option p_year yields the parameter name year, which is read back with
        // getParameterValues("year").
        pv.add(optionNames[i].substring("p_".length()));
      }
    }

    if (pv.size() > 0)
    {
      return (pv.toArray(new String[pv.size()]));
    }
    return null;
  }


  public String[] getParameterValues(String paramName)
  {
    return (getOptionValues("p_" + paramName));
  }

  public void setDefaultOptions(CommandOptions defaultOptions)
  {
    if (defaultOptions == null || options == null)
    {
      return;
    }

    String[] keys = defaultOptions.getOptionNames();
    String commandName = getOption("action");

    if (commandName != null)
    {
      // Default keys were lowercased when added, so the lowercased action matches them. Example:
      // defaults format@report=pdf and format=html with action Report give format=pdf.
      String commandSuffix = "@" + commandName.toLowerCase();
      for (int i = 0; i < keys.length; i++)
      {
        if (keys[i].endsWith(commandSuffix))
        {
          // The text before the first @ is the option name that the scoped default fills, and only
          // when that option is absent, so explicit options always win.
          String key = keys[i].substring(0, keys[i].indexOf('@'));
          Vector<String> v = options.get(key);
          if (v == null)
          {
            options.put(key, new Vector<String>(defaultOptions.getOptionInVector(keys[i])));
          }
        }
      }
    }

    // Unscoped defaults run second and also fill only absent names, so a scoped default set above
    // is not replaced; keys with @ that are scoped to other actions are skipped.
    for (int i = 0; i < keys.length; i++)
    {
      int indexAt = keys[i].indexOf('@');
      if (indexAt == -1)
      {
        Vector<String> v = options.get(keys[i]);
        if (v == null)
        {
          options.put(keys[i], new Vector<String>(defaultOptions.getOptionInVector(keys[i])));
        }
      }
    }
  }

  public void printOptionValues()
  {
    String[] optionNames = getOptionNames();
    for (int i = 0; i < optionNames.length; i++)
    {
      String[] vals = getOptionValues(optionNames[i]);
      for (int j = 0; j < vals.length; j++)
      {
        System.out.println(optionNames[i] + "=" + vals[j]);
      }
    }
  }

  private HashMap<String, Vector<String>> getHashMap()
  {
    return (options);
  }

  private Vector<String> getOptionInVector(String name)
  {
    name = name.toLowerCase();
    return (options.get(name));
  }

  private HashMap<String, Vector<String>> initHashMap(HashMap<String, Vector<String>> map)
  {
    Set<String> keySet = map.keySet();
    String[] keys = keySet.toArray(new String[keySet.size()]);
    HashMap<String, Vector<String>> newMap = new HashMap<String, Vector<String>>();
    for (int i = 0; i < keys.length; i++)
    {
      Vector<String> value = map.get(keys[i]);
      if (value != null)
      {
        newMap.put(keys[i], new Vector<String>(value));
      }
      else
      {
        newMap.put(keys[i], null);
      }
    }
    return (newMap);
  }

}
