package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code TCLanguage}
 */
public enum TCLanguage
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>LanguageUnknown = 0;</code>
   */
  LanguageUnknown(0),
  /**
   * <code>English = 1;</code>
   */
  English(1),
  /**
   * <code>Simplified_Chinese = 2;</code>
   */
  Simplified_Chinese(2),
  /**
   * <code>Arabic = 3;</code>
   */
  Arabic(3),
  /**
   * <code>French = 4;</code>
   */
  French(4),
  /**
   * <code>Portuguese = 5;</code>
   */
  Portuguese(5),
  /**
   * <code>Swahili = 6;</code>
   */
  Swahili(6),
  /**
   * <code>Amharic = 7;</code>
   */
  Amharic(7),
  /**
   * <code>Oromo = 8;</code>
   */
  Oromo(8),
  /**
   * <code>Tigre = 9;</code>
   */
  Tigre(9),
  /**
   * <code>Hebrew = 10;</code>
   */
  Hebrew(10),
  /**
   * <code>Persian = 11;</code>
   */
  Persian(11),
  /**
   * <code>Turkish_Turkey = 12;</code>
   */
  Turkish_Turkey(12),
  /**
   * <code>Russian = 13;</code>
   */
  Russian(13),
  /**
   * <code>Chinese_Tradition = 14;</code>
   */
  Chinese_Tradition(14),
  /**
   * <code>Laotian = 15;</code>
   */
  Laotian(15),
  /**
   * <code>Kazakh = 16;</code>
   */
  Kazakh(16),
  /**
   * <code>Ukrainian = 17;</code>
   */
  Ukrainian(17),
  /**
   * <code>Sinhala = 18;</code>
   */
  Sinhala(18),
  /**
   * <code>Burmese = 19;</code>
   */
  Burmese(19),
  /**
   * <code>Burmese_Folk = 20;</code>
   */
  Burmese_Folk(20),
  /**
   * <code>Indonesian = 21;</code>
   */
  Indonesian(21),
  /**
   * <code>Thai = 22;</code>
   */
  Thai(22),
  /**
   * <code>Vietnamese = 23;</code>
   */
  Vietnamese(23),
  /**
   * <code>Nepali = 24;</code>
   */
  Nepali(24),
  /**
   * <code>Filipino = 25;</code>
   */
  Filipino(25),
  /**
   * <code>Khmer = 26;</code>
   */
  Khmer(26),
  /**
   * <code>malay = 27;</code>
   */
  malay(27),
  /**
   * <code>Latin_American_Spanish = 28;</code>
   */
  Latin_American_Spanish(28),
  /**
   * <code>Latin_Portuguese = 29;</code>
   */
  Latin_Portuguese(29),
  /**
   * <code>Bengali = 30;</code>
   */
  Bengali(30),
  /**
   * <code>Urdu = 31;</code>
   */
  Urdu(31),
  /**
   * <code>Hindi = 32;</code>
   */
  Hindi(32),
  /**
   * <code>Gujarati = 33;</code>
   */
  Gujarati(33),
  /**
   * <code>Kannada = 34;</code>
   */
  Kannada(34),
  /**
   * <code>Marathi = 35;</code>
   */
  Marathi(35),
  /**
   * <code>Punjabi = 36;</code>
   */
  Punjabi(36),
  /**
   * <code>Tamil = 37;</code>
   */
  Tamil(37),
  /**
   * <code>Telugu = 38;</code>
   */
  Telugu(38),
  /**
   * <code>Malayalam = 39;</code>
   */
  Malayalam(39),
  /**
   * <code>Assamese = 40;</code>
   */
  Assamese(40),
  /**
   * <code>Kashmir = 41;</code>
   */
  Kashmir(41),
  /**
   * <code>Oriya = 42;</code>
   */
  Oriya(42),
  /**
   * <code>Kurdish = 43;</code>
   */
  Kurdish(43),
  /**
   * <code>Hausa = 44;</code>
   */
  Hausa(44),
  /**
   * <code>Soomaali = 45;</code>
   */
  Soomaali(45),
  /**
   * <code>Czech = 46;</code>
   */
  Czech(46),
  /**
   * <code>Serb = 47;</code>
   */
  Serb(47),
  /**
   * <code>Bosnian = 48;</code>
   */
  Bosnian(48),
  /**
   * <code>Montenegro = 49;</code>
   */
  Montenegro(49),
  /**
   * <code>albanian = 50;</code>
   */
  albanian(50),
  /**
   * <code>Northern_Macedonian_Cyrillic = 51;</code>
   */
  Northern_Macedonian_Cyrillic(51),
  /**
   * <code>German = 52;</code>
   */
  German(52),
  /**
   * <code>Italian = 53;</code>
   */
  Italian(53),
  /**
   * <code>Greek = 54;</code>
   */
  Greek(54),
  /**
   * <code>Dutch = 55;</code>
   */
  Dutch(55),
  /**
   * <code>Romanian = 56;</code>
   */
  Romanian(56),
  /**
   * <code>Swedish = 57;</code>
   */
  Swedish(57),
  /**
   * <code>Slovak = 58;</code>
   */
  Slovak(58),
  /**
   * <code>Polish = 59;</code>
   */
  Polish(59),
  /**
   * <code>Spanish = 60;</code>
   */
  Spanish(60),
  /**
   * <code>magyar = 61;</code>
   */
  magyar(61),
  /**
   * <code>Slovene = 62;</code>
   */
  Slovene(62),
  /**
   * <code>Bulgarian = 63;</code>
   */
  Bulgarian(63),
  /**
   * <code>Estonian = 64;</code>
   */
  Estonian(64),
  /**
   * <code>Latvian = 65;</code>
   */
  Latvian(65),
  /**
   * <code>Lithuanian = 66;</code>
   */
  Lithuanian(66),
  /**
   * <code>Croatian = 67;</code>
   */
  Croatian(67),
  /**
   * <code>Danish = 68;</code>
   */
  Danish(68),
  /**
   * <code>Norwegian = 69;</code>
   */
  Norwegian(69),
  /**
   * <code>Finnish = 70;</code>
   */
  Finnish(70),
  /**
   * <code>Icelandic = 71;</code>
   */
  Icelandic(71),
  /**
   * <code>Luxembourgish = 72;</code>
   */
  Luxembourgish(72),
  /**
   * <code>Uzbek = 73;</code>
   */
  Uzbek(73),
  /**
   * <code>Azerbaijani = 74;</code>
   */
  Azerbaijani(74),
  /**
   * <code>Tajik = 75;</code>
   */
  Tajik(75),
  /**
   * <code>Turkmen = 76;</code>
   */
  Turkmen(76),
  /**
   * <code>Mongolian = 77;</code>
   */
  Mongolian(77),
  /**
   * <code>Yoruba = 78;</code>
   */
  Yoruba(78),
  /**
   * <code>lgbo = 79;</code>
   */
  lgbo(79),
  /**
   * <code>lbibio = 80;</code>
   */
  lbibio(80),
  /**
   * <code>efik = 81;</code>
   */
  efik(81),
  /**
   * <code>gikuyu = 82;</code>
   */
  gikuyu(82),
  /**
   * <code>kamba = 83;</code>
   */
  kamba(83),
  /**
   * <code>dholuo = 84;</code>
   */
  dholuo(84),
  /**
   * <code>ekegusii = 85;</code>
   */
  ekegusii(85),
  /**
   * <code>kimiiru = 86;</code>
   */
  kimiiru(86),
  /**
   * <code>pidgin = 87;</code>
   */
  pidgin(87),
  /**
   * UNRECOGNIZED represents a wire number that matches no constant. It must stay last so the
   * ordinals of the real constants keep lining up with descriptor indexes. Its -1 is never handed
   * out by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Runs once when the class is first loaded. It checks that the protobuf runtime on the
    // classpath can serve this enum. On a mismatch it throws during class initialization, so the
    // enum is never usable.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      TCLanguage.class.getName());
  }
  /**
   * <code>LanguageUnknown = 0;</code>
   */
  public static final int LanguageUnknown_VALUE = 0;
  /**
   * <code>English = 1;</code>
   */
  public static final int English_VALUE = 1;
  /**
   * <code>Simplified_Chinese = 2;</code>
   */
  public static final int Simplified_Chinese_VALUE = 2;
  /**
   * <code>Arabic = 3;</code>
   */
  public static final int Arabic_VALUE = 3;
  /**
   * <code>French = 4;</code>
   */
  public static final int French_VALUE = 4;
  /**
   * <code>Portuguese = 5;</code>
   */
  public static final int Portuguese_VALUE = 5;
  /**
   * <code>Swahili = 6;</code>
   */
  public static final int Swahili_VALUE = 6;
  /**
   * <code>Amharic = 7;</code>
   */
  public static final int Amharic_VALUE = 7;
  /**
   * <code>Oromo = 8;</code>
   */
  public static final int Oromo_VALUE = 8;
  /**
   * <code>Tigre = 9;</code>
   */
  public static final int Tigre_VALUE = 9;
  /**
   * <code>Hebrew = 10;</code>
   */
  public static final int Hebrew_VALUE = 10;
  /**
   * <code>Persian = 11;</code>
   */
  public static final int Persian_VALUE = 11;
  /**
   * <code>Turkish_Turkey = 12;</code>
   */
  public static final int Turkish_Turkey_VALUE = 12;
  /**
   * <code>Russian = 13;</code>
   */
  public static final int Russian_VALUE = 13;
  /**
   * <code>Chinese_Tradition = 14;</code>
   */
  public static final int Chinese_Tradition_VALUE = 14;
  /**
   * <code>Laotian = 15;</code>
   */
  public static final int Laotian_VALUE = 15;
  /**
   * <code>Kazakh = 16;</code>
   */
  public static final int Kazakh_VALUE = 16;
  /**
   * <code>Ukrainian = 17;</code>
   */
  public static final int Ukrainian_VALUE = 17;
  /**
   * <code>Sinhala = 18;</code>
   */
  public static final int Sinhala_VALUE = 18;
  /**
   * <code>Burmese = 19;</code>
   */
  public static final int Burmese_VALUE = 19;
  /**
   * <code>Burmese_Folk = 20;</code>
   */
  public static final int Burmese_Folk_VALUE = 20;
  /**
   * <code>Indonesian = 21;</code>
   */
  public static final int Indonesian_VALUE = 21;
  /**
   * <code>Thai = 22;</code>
   */
  public static final int Thai_VALUE = 22;
  /**
   * <code>Vietnamese = 23;</code>
   */
  public static final int Vietnamese_VALUE = 23;
  /**
   * <code>Nepali = 24;</code>
   */
  public static final int Nepali_VALUE = 24;
  /**
   * <code>Filipino = 25;</code>
   */
  public static final int Filipino_VALUE = 25;
  /**
   * <code>Khmer = 26;</code>
   */
  public static final int Khmer_VALUE = 26;
  /**
   * <code>malay = 27;</code>
   */
  public static final int malay_VALUE = 27;
  /**
   * <code>Latin_American_Spanish = 28;</code>
   */
  public static final int Latin_American_Spanish_VALUE = 28;
  /**
   * <code>Latin_Portuguese = 29;</code>
   */
  public static final int Latin_Portuguese_VALUE = 29;
  /**
   * <code>Bengali = 30;</code>
   */
  public static final int Bengali_VALUE = 30;
  /**
   * <code>Urdu = 31;</code>
   */
  public static final int Urdu_VALUE = 31;
  /**
   * <code>Hindi = 32;</code>
   */
  public static final int Hindi_VALUE = 32;
  /**
   * <code>Gujarati = 33;</code>
   */
  public static final int Gujarati_VALUE = 33;
  /**
   * <code>Kannada = 34;</code>
   */
  public static final int Kannada_VALUE = 34;
  /**
   * <code>Marathi = 35;</code>
   */
  public static final int Marathi_VALUE = 35;
  /**
   * <code>Punjabi = 36;</code>
   */
  public static final int Punjabi_VALUE = 36;
  /**
   * <code>Tamil = 37;</code>
   */
  public static final int Tamil_VALUE = 37;
  /**
   * <code>Telugu = 38;</code>
   */
  public static final int Telugu_VALUE = 38;
  /**
   * <code>Malayalam = 39;</code>
   */
  public static final int Malayalam_VALUE = 39;
  /**
   * <code>Assamese = 40;</code>
   */
  public static final int Assamese_VALUE = 40;
  /**
   * <code>Kashmir = 41;</code>
   */
  public static final int Kashmir_VALUE = 41;
  /**
   * <code>Oriya = 42;</code>
   */
  public static final int Oriya_VALUE = 42;
  /**
   * <code>Kurdish = 43;</code>
   */
  public static final int Kurdish_VALUE = 43;
  /**
   * <code>Hausa = 44;</code>
   */
  public static final int Hausa_VALUE = 44;
  /**
   * <code>Soomaali = 45;</code>
   */
  public static final int Soomaali_VALUE = 45;
  /**
   * <code>Czech = 46;</code>
   */
  public static final int Czech_VALUE = 46;
  /**
   * <code>Serb = 47;</code>
   */
  public static final int Serb_VALUE = 47;
  /**
   * <code>Bosnian = 48;</code>
   */
  public static final int Bosnian_VALUE = 48;
  /**
   * <code>Montenegro = 49;</code>
   */
  public static final int Montenegro_VALUE = 49;
  /**
   * <code>albanian = 50;</code>
   */
  public static final int albanian_VALUE = 50;
  /**
   * <code>Northern_Macedonian_Cyrillic = 51;</code>
   */
  public static final int Northern_Macedonian_Cyrillic_VALUE = 51;
  /**
   * <code>German = 52;</code>
   */
  public static final int German_VALUE = 52;
  /**
   * <code>Italian = 53;</code>
   */
  public static final int Italian_VALUE = 53;
  /**
   * <code>Greek = 54;</code>
   */
  public static final int Greek_VALUE = 54;
  /**
   * <code>Dutch = 55;</code>
   */
  public static final int Dutch_VALUE = 55;
  /**
   * <code>Romanian = 56;</code>
   */
  public static final int Romanian_VALUE = 56;
  /**
   * <code>Swedish = 57;</code>
   */
  public static final int Swedish_VALUE = 57;
  /**
   * <code>Slovak = 58;</code>
   */
  public static final int Slovak_VALUE = 58;
  /**
   * <code>Polish = 59;</code>
   */
  public static final int Polish_VALUE = 59;
  /**
   * <code>Spanish = 60;</code>
   */
  public static final int Spanish_VALUE = 60;
  /**
   * <code>magyar = 61;</code>
   */
  public static final int magyar_VALUE = 61;
  /**
   * <code>Slovene = 62;</code>
   */
  public static final int Slovene_VALUE = 62;
  /**
   * <code>Bulgarian = 63;</code>
   */
  public static final int Bulgarian_VALUE = 63;
  /**
   * <code>Estonian = 64;</code>
   */
  public static final int Estonian_VALUE = 64;
  /**
   * <code>Latvian = 65;</code>
   */
  public static final int Latvian_VALUE = 65;
  /**
   * <code>Lithuanian = 66;</code>
   */
  public static final int Lithuanian_VALUE = 66;
  /**
   * <code>Croatian = 67;</code>
   */
  public static final int Croatian_VALUE = 67;
  /**
   * <code>Danish = 68;</code>
   */
  public static final int Danish_VALUE = 68;
  /**
   * <code>Norwegian = 69;</code>
   */
  public static final int Norwegian_VALUE = 69;
  /**
   * <code>Finnish = 70;</code>
   */
  public static final int Finnish_VALUE = 70;
  /**
   * <code>Icelandic = 71;</code>
   */
  public static final int Icelandic_VALUE = 71;
  /**
   * <code>Luxembourgish = 72;</code>
   */
  public static final int Luxembourgish_VALUE = 72;
  /**
   * <code>Uzbek = 73;</code>
   */
  public static final int Uzbek_VALUE = 73;
  /**
   * <code>Azerbaijani = 74;</code>
   */
  public static final int Azerbaijani_VALUE = 74;
  /**
   * <code>Tajik = 75;</code>
   */
  public static final int Tajik_VALUE = 75;
  /**
   * <code>Turkmen = 76;</code>
   */
  public static final int Turkmen_VALUE = 76;
  /**
   * <code>Mongolian = 77;</code>
   */
  public static final int Mongolian_VALUE = 77;
  /**
   * <code>Yoruba = 78;</code>
   */
  public static final int Yoruba_VALUE = 78;
  /**
   * <code>lgbo = 79;</code>
   */
  public static final int lgbo_VALUE = 79;
  /**
   * <code>lbibio = 80;</code>
   */
  public static final int lbibio_VALUE = 80;
  /**
   * <code>efik = 81;</code>
   */
  public static final int efik_VALUE = 81;
  /**
   * <code>gikuyu = 82;</code>
   */
  public static final int gikuyu_VALUE = 82;
  /**
   * <code>kamba = 83;</code>
   */
  public static final int kamba_VALUE = 83;
  /**
   * <code>dholuo = 84;</code>
   */
  public static final int dholuo_VALUE = 84;
  /**
   * <code>ekegusii = 85;</code>
   */
  public static final int ekegusii_VALUE = 85;
  /**
   * <code>kimiiru = 86;</code>
   */
  public static final int kimiiru_VALUE = 86;
  /**
   * <code>pidgin = 87;</code>
   */
  public static final int pidgin_VALUE = 87;


  /**
   * Returns the number written to the wire for this constant, the same value as the matching
   * _VALUE field.
   */
  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no number to write back, so serializing it fails loudly instead of emitting
    // -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // For every constant except UNRECOGNIZED, this equals the number in its schema entry and its
    // case in forNumber.
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static TCLanguage valueOf(int value) {
    // Kept only as an alias for forNumber, with the same null result for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCLanguage forNumber(int value) {
    // Every number from 0 to 87 has a case. A new constant needs its enum entry, its _VALUE field
    // and a case here, all using the same number, or it can never be produced from a number.
    switch (value) {
      case 0: return LanguageUnknown;
      case 1: return English;
      case 2: return Simplified_Chinese;
      case 3: return Arabic;
      case 4: return French;
      case 5: return Portuguese;
      case 6: return Swahili;
      case 7: return Amharic;
      case 8: return Oromo;
      case 9: return Tigre;
      case 10: return Hebrew;
      case 11: return Persian;
      case 12: return Turkish_Turkey;
      case 13: return Russian;
      case 14: return Chinese_Tradition;
      case 15: return Laotian;
      case 16: return Kazakh;
      case 17: return Ukrainian;
      case 18: return Sinhala;
      case 19: return Burmese;
      case 20: return Burmese_Folk;
      case 21: return Indonesian;
      case 22: return Thai;
      case 23: return Vietnamese;
      case 24: return Nepali;
      case 25: return Filipino;
      case 26: return Khmer;
      case 27: return malay;
      case 28: return Latin_American_Spanish;
      case 29: return Latin_Portuguese;
      case 30: return Bengali;
      case 31: return Urdu;
      case 32: return Hindi;
      case 33: return Gujarati;
      case 34: return Kannada;
      case 35: return Marathi;
      case 36: return Punjabi;
      case 37: return Tamil;
      case 38: return Telugu;
      case 39: return Malayalam;
      case 40: return Assamese;
      case 41: return Kashmir;
      case 42: return Oriya;
      case 43: return Kurdish;
      case 44: return Hausa;
      case 45: return Soomaali;
      case 46: return Czech;
      case 47: return Serb;
      case 48: return Bosnian;
      case 49: return Montenegro;
      case 50: return albanian;
      case 51: return Northern_Macedonian_Cyrillic;
      case 52: return German;
      case 53: return Italian;
      case 54: return Greek;
      case 55: return Dutch;
      case 56: return Romanian;
      case 57: return Swedish;
      case 58: return Slovak;
      case 59: return Polish;
      case 60: return Spanish;
      case 61: return magyar;
      case 62: return Slovene;
      case 63: return Bulgarian;
      case 64: return Estonian;
      case 65: return Latvian;
      case 66: return Lithuanian;
      case 67: return Croatian;
      case 68: return Danish;
      case 69: return Norwegian;
      case 70: return Finnish;
      case 71: return Icelandic;
      case 72: return Luxembourgish;
      case 73: return Uzbek;
      case 74: return Azerbaijani;
      case 75: return Tajik;
      case 76: return Turkmen;
      case 77: return Mongolian;
      case 78: return Yoruba;
      case 79: return lgbo;
      case 80: return lbibio;
      case 81: return efik;
      case 82: return gikuyu;
      case 83: return kamba;
      case 84: return dholuo;
      case 85: return ekegusii;
      case 86: return kimiiru;
      case 87: return pidgin;
      // Unknown numbers give null here, not UNRECOGNIZED, and so does -1. For example,
      // forNumber(88) and forNumber(-1) both return null, so callers must check for null before
      // use.
      default: return null;
    }
  }

  /**
   * Returns the one shared map instance, the same object on every call.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<TCLanguage>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this map to turn numbers into constants while parsing. Because it
   * delegates to forNumber, unmatched numbers yield null here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCLanguage> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCLanguage>() {
          @Override
          public TCLanguage findValueByNumber(int number) {
            // The map holds no table of its own, so any change to forNumber takes effect here as
            // well.
            return TCLanguage.forNumber(number);
          }
        };

  /**
   * Links a constant back to its schema entry.
   */
  @Override
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // UNRECOGNIZED has no entry in the descriptor's value list, so indexing by its ordinal would
    // go out of range.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // The ordinal is used directly as the index into the descriptor's value list, so the constants
    // must stay declared in the same order as the values in the schema. UNRECOGNIZED has ordinal
    // 88, one past the last descriptor entry, which is why it is rejected above rather than looked
    // up.
    return getDescriptor().getValues().get(ordinal());
  }
  /**
   * Every constant shares the one descriptor of this enum type.
   */
  @Override
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    // The lookup is repeated on each call, so it always reflects the file descriptor's current
    // enum order.
    return getDescriptor();
  }
  /**
   * Static access to the same descriptor used by getDescriptorForType.
   */
  public static com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 1 selects the second enum type declared in the file behind TcSyncInfo. Adding,
    // removing or reordering enums in that file changes which type this returns.
    return com.transsion.elrador.watch.plugin.model.TcSyncInfo.getDescriptor().getEnumTypes().get(1);
  }

  /**
   * values() returns a fresh copy on every call, so the array is built once and reused for
   * descriptor lookups. Nothing writes to it after initialization.
   */
  private static final TCLanguage[] VALUES = values();

  /**
   * Converts a descriptor back into a constant. It is the reverse of getValueDescriptor.
   */
  public static TCLanguage valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Rejects a descriptor that belongs to a different enum type, even one whose index would fall
    // in range here.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a descriptor that has no place in the schema's value list, and it maps
    // to UNRECOGNIZED. Any other index is taken from the constant array.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // The descriptor index maps straight onto the declaration order, so index 3 gives VALUES[3],
    // which is Arabic. This holds only while the constant order matches the schema order.
    return VALUES[desc.getIndex()];
  }

  /**
   * The wire number given to each constant when it is declared. It never changes after
   * construction.
   */
  private final int value;

  /**
   * Called only by the constant declarations above, so each number is fixed for the life of the
   * class.
   */
  private TCLanguage(int value) {
    this.value = value;
  }
}
