package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the contactData list, shared by the message and its builder. Indexed getters
 * throw IndexOutOfBoundsException outside 0..count-1.
 */
public interface TCContactListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCContactList)
    MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  java.util.List<TCContactInfo> 
      getContactDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  TCContactInfo getContactData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  int getContactDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  java.util.List<? extends TCContactInfoOrBuilder> 
      getContactDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  TCContactInfoOrBuilder getContactDataOrBuilder(
      int index);
}
