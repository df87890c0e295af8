package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCLostPackageInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated int32 lostPackageIndex = 1;</code>
   * @return A list containing the lostPackageIndex.
   */
  java.util.List<java.lang.Integer> getLostPackageIndexList();
  /**
   * <code>repeated int32 lostPackageIndex = 1;</code>
   * @return The count of lostPackageIndex.
   */
  int getLostPackageIndexCount();
  /**
   * <code>repeated int32 lostPackageIndex = 1;</code>
   * @param index The index of the element to return.
   * @return The lostPackageIndex at the given index.
   */
  int getLostPackageIndex(int index);
}
