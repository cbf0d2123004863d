/*
 * Prints to standard output the Java source of a toString() method, built from a declaration list
 * such as "String a, int b" that is read as alternating type and name words.
 */
package com.melsanex.soa.core.utils;

public class ToStringWriter {

  public static void main(String[] args) {
    //just include variable type first, then instance name
    writeToString("String freeParking, long yourFace, BarImpl bar, int testNum", true);

  }
  public static void writeToString(String varString)
  {
    varString = varString.replace(",", " ");
    
    // The input must not start with whitespace, because the empty first element this would produce
    // shifts the type and name pairing; a trailing odd word is dropped because the count is
    // halved.
    String[] tempList = varString.split("\\s+");
    String[] varList = new String[tempList.length/2];
    for (int index = 0; index < tempList.length/2; index++)
    {
      varList[index] = tempList[2*index+1];
    }
    
    String output = "";
    for (int index = 0; index < varList.length; index++)
    {
      if (index > 0)
      {
        output = output + ",";
      }
      
      // For the names a and b, the printed line reads return "{" + this.getClass().getSimpleName()
      // + ": a=" + a + ", b=" + b + "}";
      output = output + " " + varList[index] + "=\" + " + varList[index] + " + \"";
    }
    
    
    System.out.println("@Override");
    System.out.println("public String toString() {");
    System.out.println("\treturn \"{\" + this.getClass().getSimpleName() + \":" + output + "}\";");
    System.out.println("}");
  }
  
  public static void writeToString(String varString, boolean quoteStrings)
  {
    varString = varString.replace(",", " ");
    
    String[] varList = varString.split("\\s+");
    
    String output = "";
    for (int index = 0; index < varList.length/2; index++)
    {
      if (index > 0)
      {
        output = output + ",";
      }
      
      if (varList[2*index].equals("String") && quoteStrings)
      {
        // For String fields the printed code wraps the value in escaped quotes, so the result
        // shows freeParking="value".
        output = output + " " + varList[2*index+1] + "=\\\"\" + " + varList[2*index+1] + " + \"\\\"";
      }
      else
      {
        output = output + " " + varList[2*index+1] + "=\" + " + varList[2*index+1] + " + \"";
      }
      
      
    }
    
    
    System.out.println("@Override");
    System.out.println("public String toString() {");
    System.out.println("\treturn \"{\" + this.getClass().getSimpleName() + \":" + output + "}\";");
    System.out.println("}");
  }
}
