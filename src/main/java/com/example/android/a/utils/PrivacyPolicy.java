/*
 * Holds a privacy notice as HTML markup in five static string fields, for other code to read and
 * show. Four fields carry the notice in portions, in the order A, B, C, D, and the fifth carries
 * the whole notice as one string. No field is built from another, so each holds its own copy of
 * its text. The class has no methods. The first read of any field initializes the class, which
 * assigns every field before that read returns.
 */
package com.example.android.a.utils;

/**
 * The fields are public, static and not final, so any code in the process can assign a new string
 * to one of them. Every later reader then sees the new text, and nothing in this class restores
 * the old one. No constructor is declared, so the default public one exists, but an instance
 * carries no data of its own. Callers read the fields through the class name. The class holds only
 * data, and choosing which field to show, and how, is left to its readers.
 */
public class PrivacyPolicy {

    /**
     * First portion of the notice: the title heading, the opening paragraph, and the sections on
     * collected information and identifiers. It ends with the same contact-information heading and
     * paragraphs that open B, so showing A and then B presents that section twice. The text is
     * HTML, so the "\n" sequences collapse to spaces when rendered. Visible breaks come only from
     * the h1, h6, p and br elements. Shown as plain text, every tag would appear literally. Quotes
     * inside href attributes are escaped with a backslash so they do not end the Java literal.
     */
    public static String PRIVACY_POLICY_A = "<h1>Nepal Caller : Privacy Policy</h1>\n\n" +
            "<p>\n" +
            " This Privacy Policy describes what personal information You may share with Nepal Caller, as data controller, and other Users when activating and using the Nepal Caller Services, how Nepal Caller receives, collects and uses this data and how You may opt-out at any time, altogether preventing use of the data shared via the Services. </p>\n" +
            "<h6>Information Collected and Received</h6>\n" +
            "<p>When you install and use the Nepal Caller Apps, Nepal Caller will collect, process and retain personal information from You and any devices You may use in Your interaction with our Services. This information may include the following: geo-location, Your IP address, device ID or unique identifier, device manufacturer and type, device and hardware settings, ID for advertising, ad data, operating system, operator, IMSI, connection information, screen resolution, usage statistics, device log and event information, incoming and outgoing calls and messages, times and date of calls, duration of calls, version of the Nepal Caller Apps You use and other information based on Your interaction with our Services. Nepal Caller may use the information collected from, and in connection with, all of our services to provide, maintain, and improve them, to develop new ones, and to protect Nepal Caller and its users. Nepal Caller also uses this information to provide you with tailored content, such as search results and advertisements more relevant to You. Nepal Caller will Sync your details with its officail website <a href=\"https://acme.example\">acme.example</a> and store the sync details in different server locations as per need. </p>\n" +
            "<h6>Identifiers</h6>\n" +
            "<p>In addition, You may provide us with Your user identifier information regarding certain third party services, i.e. Facebook, Google+, LinkedIn and Twitter, necessary for the application to interoperate with such third party services. In that case Nepal Caller will store and process also that information (and also a mapped photo where applicable), for as long as You use the Services and will not use this information for any other purpose than required in order to obtain interoperability and functionality in relation to such third party services. Please note that we never store any passwords to the mentioned third party services.</p>\n" +
            "\n" +
            "\n" +
            "\n" +
            "<h6>Contact Information</h6>\n" +
            "<p>Where the Nepal Caller Apps are obtained from other sources than Google Play, You may share the names, numbers and email addresses contained in Your device’s address book (“Contact Information”) with Nepal Caller for the purpose described below under Enhanced Search. If you provide us with personal information about someone else, you confirm that they are aware that You have provided their data and that they consent to our processing of their data according to our Privacy Policy.<p> </p>\n" +
            "Where the Nepal Caller Apps are obtained from Google Play, we will only use permitted Contact Information to make our Services more relevant to You and Your engagement with the Nepal Caller community.<p> </p>\n" +
            "Please note that no other Contact Information than the phone numbers and thereto attached names and email addresses will be received, stored and used from the User’s address book. Other numbers or information that may be contained in your device’s phone book will be filtered away and will therefore not be stored or used by Nepal Caller. Addresses, passwords and credit card numbers and any other similar information will automatically be prevented from being entered into the Nepal Caller database by our safety algorithms, that filters any numbers and other information stored in the phone book in a number sequence not compatible with that used for telephone numbers. Please also note that You can always choose not to share Contact Information with Nepal Caller and if You have shared information and changed Your mind, You can easily delist Your number or opt-out to render your entire Contact Information unavailable for search in the database for Enhanced Search.<p> </p></p>";

    /**
     * Second portion of the notice: the contact-information section, then name tagging, then the
     * lettered use-and-disclosure list from (a) to (i). Each list item is preceded by an empty
     * "<p> </p>" paragraph. Rendered HTML treats the "\n" after an item as a single space, so
     * these empty paragraphs are what put each item on its own block. Without them the items would
     * run together into one paragraph. The string ends with a closing p tag and no newline, so
     * whatever follows it is placed directly after that tag.
     */
    public static String PRIVACY_POLICY_B =       "<h6>Contact Information</h6>\n" +
            "<p>Where the Nepal Caller Apps are obtained from other sources than Google Play, You may share the names, numbers and email addresses contained in Your device’s address book (“Contact Information”) with Nepal Caller for the purpose described below under Enhanced Search. If you provide us with personal information about someone else, you confirm that they are aware that You have provided their data and that they consent to our processing of their data according to our Privacy Policy.<p> </p>\n" +
            "Where the Nepal Caller Apps are obtained from Google Play, we will only use permitted Contact Information to make our Services more relevant to You and Your engagement with the Nepal Caller community.<p> </p>\n" +
            "Please note that no other Contact Information than the phone numbers and thereto attached names and email addresses will be received, stored and used from the User’s address book. Other numbers or information that may be contained in your device’s phone book will be filtered away and will therefore not be stored or used by Nepal Caller. Addresses, passwords and credit card numbers and any other similar information will automatically be prevented from being entered into the Nepal Caller database by our safety algorithms, that filters any numbers and other information stored in the phone book in a number sequence not compatible with that used for telephone numbers. Please also note that You can always choose not to share Contact Information with Nepal Caller and if You have shared information and changed Your mind, You can easily delist Your number or opt-out to render your entire Contact Information unavailable for search in the database for Enhanced Search.<p> </p></p>\n" +
            "<h6>Name tagging</h6>\n" +
            "<p>We may also associate a name with a phone number through the name tagging functionality, which allows a User who receives a call from a phone number which is not associated with a name in the Nepal </p>\n" +
            "Caller database to indicate a name to be associated with that number. A name will only be associated with a number through this functionality if a sufficient number of independent Users, based on our algorithm, have indicated the same name for the relevant number. </p>\n" +
            "\n" +
            "<h6>Use, Sharing and Disclosure of User and Contact Information</h6>\n" +
            "<p>Information related to the User or Contact Information will be used to:\n" +
            "<p> </p>\n" +
            " (a) display the name associated with a certain number at a manual number search against the Nepal Caller database,\n" +
            "<p> </p>\n" +
            " (b) automatically display the caller’s name when a call is received, as enabled by the Enhanced Search functionality, as described below, to Users who have activated that functionality, and indicate possible common connections with the caller or when an incoming call may be spam,\n" +
            "<p> </p>\n" +
            " (c) display the “who viewed my profile” and “availability” functionalities of the Services,\n" +
            "<p> </p>\n" +
            " (d) provide selected Nepal Caller partners with limited information in order to enhance user experience, service functionality and data accuracy, provided that these partners adhere to strict confidentiality provisions no less protective of your rights than the Terms of Service and this Privacy Policy,\n" +
            "<p> </p>\n" +
            " (e) enable the Nepal Caller Name Search, as described below, to Users who have activated that functionality,\n" +
            "<p> </p>\n" +
            " (f) contact You from Nepal Caller for verification purposes or with information pertaining to the Services, e.g. newsletter e-mails and similar notifications, and verify provided User Profile information with third party providers,\n" +
            "<p> </p>\n" +
            " (g) enable You to use and share Your user information in connection with Your use of third party services,\n" +
            "\n" +
            "<p> </p>\n" +
            " (h) customize, maintain, measure, improve our Services and develop new ones,\n" +
            "\n" +
            "\n" +
            "<p> </p>\n" +
            " (i) personalize, measure and improve our advertising and use geo-location information to provide You with location based information and services (such as more relevant advertising, search results and other personalized content).\n" +
            "</p>";

    /**
     * Third portion of the notice, a single miscellaneous section holding a lettered list of
     * disclosure cases and a numbered list of third-party sharing cases. It uses the same
     * empty-paragraph spacing as B. The numbered items contain anchor elements whose href values
     * are escaped Java string quotes. Whether those anchors become working links depends on the
     * component that renders the HTML, not on this string. The string starts directly with its h6
     * heading and no leading newline. Block-level tags need no whitespace between them, so placing
     * it right after B still renders as a separate section.
     */
    public static String PRIVACY_POLICY_C = "<h6>Miscellaneous</h6>\n" +
            "<p>In addition to the above Nepal Caller may disclose information related to the Users and Contact Information if we believe such action is necessary to:\n" +
            "<p> </p> \n" +
            "(a) comply with the law, or legal process served on us;\n" +
            "<p> </p> \n" +
            "(b) protect and defend our rights or property (including the enforcement of our agreements); or\n" +
            "<p> </p> \n" +
            "(c) act in urgent circumstances to protect the personal safety of Users or members of the public.\n" +
            "<p> </p>Nepal Caller may share Your personal data with trusted third party service providers and partners. Nepal Caller will always require these third parties to take appropriate organizational and technical measures to protect your personal data and traffic data and to observe the relevant legislation.\n" +
            "<p> </p>The following is a description of how Nepal Caller may share information about You with trusted third party partners:\n" +
            "<p> </p>\n" +
            "1. Nepal Caller uses a third party partner company in order to send You or a third party you wish to contact SMS when you use the Services. In order to send you the SMS, we send the third party company Your and the relevant third party’s phone numbers. This third party SMS partner is contractually obligated only to use these phone numbers for the transmission of requested SMS.\n" +
            "<p> </p>\n" +
            "2. Nepal Caller may use Push Notification Services to notify you about up-dates and important information. In such cases, Your phone number may be part of the notification. This message is sent to the push notification service provider, for delivery to Your device. You may, however, at any time-opt out or disable push notifications in the Nepal Caller Apps.\n" +
            "<p> </p>\n" +
            "3. Nepal Caller may allow you to use third party services to create your user profile or log in to use our Services, share information with such third parties, or to connect your user profile with the respective third parties. Those third parties may automatically provide us with access to certain personal information retained by them about You (e.g., content viewed by you, content liked by You and information about the advertisements you have been shown or may have clicked on). You control the personal information You allow us to have access to through the privacy settings on the respective third party service and the permissions You give us when You grant us access to the personal information about You retained by the respective third party service. By associating an account managed by a third party with Your Nepal Caller user profile and authorizing us to have access to this information, You agree that we may collect, use and retain the information provided by these third party services in accordance with this Privacy Policy. As an example, Nepal Caller may send a queried telephone number to Twitter in order to verify it against the Twitter API or retrieve the holders’ Twitter ID or Twitter photo, if available. If the Twitter ID is available, Nepal Caller will display a Tweet and follow button in the Users’ Nepal Caller app, which the User may use to send an open tweet to, and start to follow, the holder of the number. The Nepal Caller app is not, however, designed to be a Twitter communication application and You will not be able to retrieve the replied or further tweets to the Nepal Caller app. When using the Twitter functionalities You are bound by the Twitter Terms of Service, located at <a href=\"https://twitter.com/tos\">https://twitter.com/tos</a>, and the Twitter privacy policy, located at <a href=\"https://twitter.com/privacy\">https://twitter.com/privacy</a>.\n" +
            "<p> </p>\n" +
            "4. For the provision of free versions of the Services, Nepal Caller may also collaborate with a few selected third party advertising networks, which in such case may be provided limited information related to the freemium User’s device (but no other User or Contact Information).\n" +
            "\n" +
            "<p> </p>\n" +
            "5. Nepal Caller, or a third party on its behalf, may collect and use your email address, telephone number and ID for advertising (including, but not limited to, content viewed by you, content you have commented on and information about the advertisements you have been shown or may have clicked on) through the Nepal Caller Apps and share this information with third party advertisers and networks. Such third parties may use this information and information collected from other sources in order to provide measurement services and targeted ads. You can limit or opt-out of the collection and use of Your information for ad targeting by third parties via Your device settings.\n" +
            "\n" +
            "<p> </p>Nepal Caller may from time to time ask you to provide information on your experiences from using the Nepal Caller Services, which will be used to measure and improve quality. You are at no time under any obligation to provide any of such data. Any and all information which is voluntarily submitted in feedback forms or any surveys that You accept to take part in is used for the purposes of reviewing this feedback and improving the Nepal Caller software, products and websites. </p>";

    /**
     * Last portion of the notice, running from the cookies section through information security,
     * accuracy, minors, changes, and the closing contact section. Several paragraphs here are
     * split with br elements rather than new p elements, so they render as line breaks inside one
     * paragraph and not as separate spaced blocks. The curly quotes, apostrophes and the ¬
     * character are stored directly as non-ASCII characters in the source. The file must be read
     * with the encoding it was saved in, or those characters will show up as different ones. The
     * string ends with a trailing "\n".
     */
    public static String PRIVACY_POLICY_D = "<h6>Cookies and Automatically Collected Information</h6>\n" +
            "<p>The Nepal Caller Website/App uses so called “Cookies” in connection with the Services. Cookies are pieces of information stored on Your computer's hard drive and/or other device’s browser that enables Nepal Caller to keep Your login session for thirty days. The use of Cookies is standard practice. Cookies do not enable any access to and/or inspection of other information on Your computer or other device. If You do not wish to receive cookies, or wish to be notified of when they are placed, You may set your web browser to do so, if your browser so permits. Please understand that if Cookies are turned off, You may not be able to obtain full functionality in certain parts of the Services.\n" +
            "\n" +
            "<p> </p>The Nepal Caller website and the Nepal Caller Apps use Google Analytics, a web analytics solution by Google. Google Analytics also adds cookies to Your computer or mobile device when You visit our website or interact with certain parts of the Nepal Caller Apps and collects usage information to create statistics for Nepal Caller. See <a href=\"https://www.google.com/policies/privacy\">Google's privacy policy </a>. for details.\n" +
            "\n" +
            "<p> </p>The Nepal Caller website also embeds badges from the social networking sites <a href=\"https://facebook.com \"> Facebook</a>\n" +
            ", <a href=\"https://plus.google.com \"> Google¬+</a>\n" +
            " and <a href=\" https://twitter.com\"> Twitter</a>\n" +
            ". The badges may add cookies to Your computer or mobile device when You use the Services and have enabled Facebook connection. See <a href=\"https://www.facebook.com/policy.php\"> Facebook’s privacy </a>\n" +
            ", <a href=\" https://www.google.com/policies/privacy/\">Google’s privacy policy  </a>\n" +
            " and <a href=\"https://twitter.com/privacy?lang=en \"> Twitter’s privacy policy</a>\n" +
            " for details.\n" +
            "\n" +
            "<br>Nepal Caller servers may automatically collect data about Your Internet address when You use the Nepal Caller Services. This information, known as an Internet Protocol address, or “IP Address”, is a number that is automatically assigned to Your computer or other device by Your Internet service provider whenever You are on the Internet. When You request pages from the Services, our servers may log Your IP Address and, if applicable, Your domain name. Your IP Address is used to help identify You and to gather demographic information about our Users as a whole. Nepal Caller’s servers may also record the referring page that linked you to Nepal Caller (e.g. another web site or a search engine); the pages You visit on the Services; the web site you visit after Nepal Caller’s web site; the ads you see and/or click on; other information about the type of Web browser, computer, platform, related software and settings you are using; any search terms You have entered on this web site or a referral site; and other Web usage activity and data logged by Nepal Caller’s servers. Nepal Caller uses this information for internal system administration, to help diagnose problems with servers, and to administer our Services. Such information may also be used to gather demographic information, such as country of origin and Internet Service Provider.\n" +
            "\n" +
            "<br>Corresponding data may be collected and used for the same purposes when You enable and use the “search the web” functionality within the Nepal Caller Apps. </p>\n" +
            "\n" +
            "<h6>Information Security</h6>\n" +
            "<p>In order to provide the Nepal Caller Services, Nepal Caller may transfer, process and store personal data in a number of countries. Nepal Caller may also subcontract processing of Your information to third parties located in countries other than Your home country. You acknowledge and agree that Nepal Caller may transfer Your personal data as described above for purposes consistent with this Privacy Policy. We take all reasonable precaution to protect Your information, Contact Information and other Content from misuse, loss and unauthorized access. Although we cannot guarantee this information will not be subject to unauthorized access, Nepal Caller has physical, electronic, and procedural safeguards in place to protect it. The Information is stored on secured servers and protected by secured networks to which access is limited to a few authorized employees and personnel. However, no method of transmission over the Internet, or method of electronic storage, is 100% secure. </p>\n" +
            "\n" +
            "<h6>Accuracy of Collected Information</h6>\n" +
            "<p>Nepal Caller may on its own initiative, or at your request, replenish, rectify or erase any incomplete, inaccurate or outdated information retained by Nepal Caller in connection with the operation of the Services. You have always the right to know what information is stored about You and have any data corrected or deleted on Your request, which should be submitted in accordance with our contact details below.\n" +
            "<p> </p>The accuracy and security of information concerning the Users and their contacts are Nepal Caller’s highest priority and they are free to opt-in or opt-out of the Services at any time. You can delist Your telephone number from the Nepal Caller database via a request directly on the Nepal Caller website and if You choose to disable the Enhanced Search functionality or the Nepal Caller Apps itself, all Contact Information will be made unavailable for search in the Nepal Caller database. </p>\n" +
            "\n" +
            "<h6>Minors</h6>\n" +
            "<p>Nepal Caller Services are not intended for or designed to attract anyone under the age of 13 and Nepal Caller does not intentionally or knowingly collect personal information in the Services from anyone under that age. We encourage parents to be involved in the online activities of their children to ensure that no information is collected from a child without parental permission. </p>\n" +
            "\n" +
            "<h6>Changes to this Privacy Policy</h6>\n" +
            "<p>Nepal Caller may at any time with or without a separate notice change this Privacy Policy, and You are encouraged to review this Policy from time to time. In case of substantial changes, Nepal Caller notifies the Users by push notice or via notice on the Nepal Caller website. </p>\n" +
            "\n" +
            "<h6>Contact</h6>\n" +
            "<p>If You have any additional questions about Nepal Caller’s Terms of Service or Privacy Policy or want to make a request regarding certain information, You are encouraged to contact Nepal Caller. The contact information is:\n" +
            "\n" +
            "Acme Software<p> </p>\n" +
            "Example House, Level 1<p> </p>\n" +
            "Sample Street, Central District<p> </p>\n" +
            "Sample City, Exampleland<p> </p>\n" +
            "\n" +
            "You can also send your enquiries via email to help@acme.example or Call +1-555-0100 </p>\n";


    /**
     * Whole notice in one string, with the same sections in the same order as A through D. It
     * contains the contact-information section only once, whereas A followed by B contains it
     * twice. Its literals are separate from the four portions, so editing a portion leaves this
     * field unchanged, and editing this field leaves the portions unchanged. The content matches
     * the portions, but not character for character: spacing around list items, one link, and the
     * trailing newline differ. A join of A through D therefore never compares equal to this
     * string. All the joined literals form one constant string, built once rather than on each
     * read.
     */
    public static String PRIVACY_POLICY_FULL = "<h1>Nepal Caller : Privacy Policy</h1>\n\n" +
            "<p>\n" +
            " This Privacy Policy describes what personal information You may share with Nepal Caller, as data controller, and other Users when activating and using the Nepal Caller Services, how Nepal Caller receives, collects and uses this data and how You may opt-out at any time, altogether preventing use of the data shared via the Services. </p>\n" +
            "<h6>Information Collected and Received</h6>\n" +
            "<p>When you install and use the Nepal Caller Apps, Nepal Caller will collect, process and retain personal information from You and any devices You may use in Your interaction with our Services. This information may include the following: geo-location, Your IP address, device ID or unique identifier, device manufacturer and type, device and hardware settings, ID for advertising, ad data, operating system, operator, IMSI, connection information, screen resolution, usage statistics, device log and event information, incoming and outgoing calls and messages, times and date of calls, duration of calls, version of the Nepal Caller Apps You use and other information based on Your interaction with our Services. Nepal Caller may use the information collected from, and in connection with, all of our services to provide, maintain, and improve them, to develop new ones, and to protect Nepal Caller and its users. Nepal Caller also uses this information to provide you with tailored content, such as search results and advertisements more relevant to You. Nepal Caller will Sync your details with its officail website <a href=\"http://acme.example\">acme.example</a>and store the sync details in different server locations as per need. </p>\n" +
            "<h6>Identifiers</h6>\n" +
            "<p>In addition, You may provide us with Your user identifier information regarding certain third party services, i.e. Facebook, Google+, LinkedIn and Twitter, necessary for the application to interoperate with such third party services. In that case Nepal Caller will store and process also that information (and also a mapped photo where applicable), for as long as You use the Services and will not use this information for any other purpose than required in order to obtain interoperability and functionality in relation to such third party services. Please note that we never store any passwords to the mentioned third party services.</p>\n" +
            "\n" +
            "\n" +
            "\n" +
            "<h6>Contact Information</h6>\n" +
            "<p>Where the Nepal Caller Apps are obtained from other sources than Google Play, You may share the names, numbers and email addresses contained in Your device’s address book (“Contact Information”) with Nepal Caller for the purpose described below under Enhanced Search. If you provide us with personal information about someone else, you confirm that they are aware that You have provided their data and that they consent to our processing of their data according to our Privacy Policy.<p> </p>\n" +
            "Where the Nepal Caller Apps are obtained from Google Play, we will only use permitted Contact Information to make our Services more relevant to You and Your engagement with the Nepal Caller community.<p> </p>\n" +
            "Please note that no other Contact Information than the phone numbers and thereto attached names and email addresses will be received, stored and used from the User’s address book. Other numbers or information that may be contained in your device’s phone book will be filtered away and will therefore not be stored or used by Nepal Caller. Addresses, passwords and credit card numbers and any other similar information will automatically be prevented from being entered into the Nepal Caller database by our safety algorithms, that filters any numbers and other information stored in the phone book in a number sequence not compatible with that used for telephone numbers. Please also note that You can always choose not to share Contact Information with Nepal Caller and if You have shared information and changed Your mind, You can easily delist Your number or opt-out to render your entire Contact Information unavailable for search in the database for Enhanced Search.<p> </p></p>\n" +
            "<h6>Name tagging</h6>\n" +
            "<p>We may also associate a name with a phone number through the name tagging functionality, which allows a User who receives a call from a phone number which is not associated with a name in the Nepal </p>\n" +
            "Caller database to indicate a name to be associated with that number. A name will only be associated with a number through this functionality if a sufficient number of independent Users, based on our algorithm, have indicated the same name for the relevant number. </p>\n" +
            "\n" +
            "<h6>Use, Sharing and Disclosure of User and Contact Information</h6>\n" +
            "<p>Information related to the User or Contact Information will be used to:\n" +
            "<p> </p>(a) display the name associated with a certain number at a manual number search against the Nepal Caller database,\n" +
            "<p> </p>(b) automatically display the caller’s name when a call is received, as enabled by the Enhanced Search functionality, as described below, to Users who have activated that functionality, and indicate possible common connections with the caller or when an incoming call may be spam,\n" +
            "<p> </p>(c) display the “who viewed my profile” and “availability” functionalities of the Services,\n" +
            "<p> </p>(d) provide selected Nepal Caller partners with limited information in order to enhance user experience, service functionality and data accuracy, provided that these partners adhere to strict confidentiality provisions no less protective of your rights than the Terms of Service and this Privacy Policy,\n" +
            "<p> </p>(e) enable the Nepal Caller Name Search, as described below, to Users who have activated that functionality,\n" +
            "<p> </p>(f) contact You from Nepal Caller for verification purposes or with information pertaining to the Services, e.g. newsletter e-mails and similar notifications, and verify provided User Profile information with third party providers,\n" +
            "<p> </p>(g) enable You to use and share Your user information in connection with Your use of third party services,\n" +
            "\n" +
            "<p> </p>(h) customize, maintain, measure, improve our Services and develop new ones,\n" +
            "\n" +
            "\n" +
            "<p> </p>(i) personalize, measure and improve our advertising and use geo-location information to provide You with location based information and services (such as more relevant advertising, search results and other personalized content).\n" +
            "</p>\n" +
            "<h6>Miscellaneous</h6>\n" +
            "<p>In addition to the above Nepal Caller may disclose information related to the Users and Contact Information if we believe such action is necessary to:\n" +
            "<p> </p>(a) comply with the law, or legal process served on us;\n" +
            "<p> </p>(b) protect and defend our rights or property (including the enforcement of our agreements); or\n" +
            "<p> </p>(c) act in urgent circumstances to protect the personal safety of Users or members of the public.\n" +
            "<p> </p>Nepal Caller may share Your personal data with trusted third party service providers and partners. Nepal Caller will always require these third parties to take appropriate organizational and technical measures to protect your personal data and traffic data and to observe the relevant legislation.\n" +
            "<p> </p>The following is a description of how Nepal Caller may share information about You with trusted third party partners:\n" +
            "<p> </p>1. Nepal Caller uses a third party partner company in order to send You or a third party you wish to contact SMS when you use the Services. In order to send you the SMS, we send the third party company Your and the relevant third party’s phone numbers. This third party SMS partner is contractually obligated only to use these phone numbers for the transmission of requested SMS.\n" +
            "<p> </p>2. Nepal Caller may use Push Notification Services to notify you about up-dates and important information. In such cases, Your phone number may be part of the notification. This message is sent to the push notification service provider, for delivery to Your device. You may, however, at any time-opt out or disable push notifications in the Nepal Caller Apps.\n" +
            "<p> </p>3. Nepal Caller may allow you to use third party services to create your user profile or log in to use our Services, share information with such third parties, or to connect your user profile with the respective third parties. Those third parties may automatically provide us with access to certain personal information retained by them about You (e.g., content viewed by you, content liked by You and information about the advertisements you have been shown or may have clicked on). You control the personal information You allow us to have access to through the privacy settings on the respective third party service and the permissions You give us when You grant us access to the personal information about You retained by the respective third party service. By associating an account managed by a third party with Your Nepal Caller user profile and authorizing us to have access to this information, You agree that we may collect, use and retain the information provided by these third party services in accordance with this Privacy Policy. As an example, Nepal Caller may send a queried telephone number to Twitter in order to verify it against the Twitter API or retrieve the holders’ Twitter ID or Twitter photo, if available. If the Twitter ID is available, Nepal Caller will display a Tweet and follow button in the Users’ Nepal Caller app, which the User may use to send an open tweet to, and start to follow, the holder of the number. The Nepal Caller app is not, however, designed to be a Twitter communication application and You will not be able to retrieve the replied or further tweets to the Nepal Caller app. When using the Twitter functionalities You are bound by the Twitter Terms of Service, located at <a href=\"https://twitter.com/tos\">https://twitter.com/tos</a>, and the Twitter privacy policy, located at <a href=\"https://twitter.com/privacy\">https://twitter.com/privacy</a>.\n" +
            "<p> </p>4. For the provision of free versions of the Services, Nepal Caller may also collaborate with a few selected third party advertising networks, which in such case may be provided limited information related to the freemium User’s device (but no other User or Contact Information).\n" +
            "\n" +
            "<p> </p>5. Nepal Caller, or a third party on its behalf, may collect and use your email address, telephone number and ID for advertising (including, but not limited to, content viewed by you, content you have commented on and information about the advertisements you have been shown or may have clicked on) through the Nepal Caller Apps and share this information with third party advertisers and networks. Such third parties may use this information and information collected from other sources in order to provide measurement services and targeted ads. You can limit or opt-out of the collection and use of Your information for ad targeting by third parties via Your device settings.\n" +
            "\n" +
            "<p> </p>Nepal Caller may from time to time ask you to provide information on your experiences from using the Nepal Caller Services, which will be used to measure and improve quality. You are at no time under any obligation to provide any of such data. Any and all information which is voluntarily submitted in feedback forms or any surveys that You accept to take part in is used for the purposes of reviewing this feedback and improving the Nepal Caller software, products and websites. </p>\n" +
            "\n" +
            "<h6>Cookies and Automatically Collected Information</h6>\n" +
            "<p>The Nepal Caller Website/App uses so called “Cookies” in connection with the Services. Cookies are pieces of information stored on Your computer's hard drive and/or other device’s browser that enables Nepal Caller to keep Your login session for thirty days. The use of Cookies is standard practice. Cookies do not enable any access to and/or inspection of other information on Your computer or other device. If You do not wish to receive cookies, or wish to be notified of when they are placed, You may set your web browser to do so, if your browser so permits. Please understand that if Cookies are turned off, You may not be able to obtain full functionality in certain parts of the Services.\n" +
            "\n" +
            "<p> </p>The Nepal Caller website and the Nepal Caller Apps use Google Analytics, a web analytics solution by Google. Google Analytics also adds cookies to Your computer or mobile device when You visit our website or interact with certain parts of the Nepal Caller Apps and collects usage information to create statistics for Nepal Caller. See <a href=\"https://www.google.com/policies/privacy\">Google's privacy policy </a>. for details.\n" +
            "\n" +
            "<p> </p>The Nepal Caller website also embeds badges from the social networking sites <a href=\"https://facebook.com \"> Facebook</a>\n" +
            ", <a href=\"https://plus.google.com \"> Google¬+</a>\n" +
            " and <a href=\" https://twitter.com\"> Twitter</a>\n" +
            ". The badges may add cookies to Your computer or mobile device when You use the Services and have enabled Facebook connection. See <a href=\"https://www.facebook.com/policy.php\"> Facebook’s privacy </a>\n" +
            ", <a href=\" https://www.google.com/policies/privacy/\">Google’s privacy policy  </a>\n" +
            " and <a href=\"https://twitter.com/privacy?lang=en \"> Twitter’s privacy policy</a>\n" +
            " for details.\n" +
            "\n" +
            "<br>Nepal Caller servers may automatically collect data about Your Internet address when You use the Nepal Caller Services. This information, known as an Internet Protocol address, or “IP Address”, is a number that is automatically assigned to Your computer or other device by Your Internet service provider whenever You are on the Internet. When You request pages from the Services, our servers may log Your IP Address and, if applicable, Your domain name. Your IP Address is used to help identify You and to gather demographic information about our Users as a whole. Nepal Caller’s servers may also record the referring page that linked you to Nepal Caller (e.g. another web site or a search engine); the pages You visit on the Services; the web site you visit after Nepal Caller’s web site; the ads you see and/or click on; other information about the type of Web browser, computer, platform, related software and settings you are using; any search terms You have entered on this web site or a referral site; and other Web usage activity and data logged by Nepal Caller’s servers. Nepal Caller uses this information for internal system administration, to help diagnose problems with servers, and to administer our Services. Such information may also be used to gather demographic information, such as country of origin and Internet Service Provider.\n" +
            "\n" +
            "<br>Corresponding data may be collected and used for the same purposes when You enable and use the “search the web” functionality within the Nepal Caller Apps. </p>\n" +
            "\n" +
            "<h6>Information Security</h6>\n" +
            "<p>In order to provide the Nepal Caller Services, Nepal Caller may transfer, process and store personal data in a number of countries. Nepal Caller may also subcontract processing of Your information to third parties located in countries other than Your home country. You acknowledge and agree that Nepal Caller may transfer Your personal data as described above for purposes consistent with this Privacy Policy. We take all reasonable precaution to protect Your information, Contact Information and other Content from misuse, loss and unauthorized access. Although we cannot guarantee this information will not be subject to unauthorized access, Nepal Caller has physical, electronic, and procedural safeguards in place to protect it. The Information is stored on secured servers and protected by secured networks to which access is limited to a few authorized employees and personnel. However, no method of transmission over the Internet, or method of electronic storage, is 100% secure. </p>\n" +
            "\n" +
            "<h6>Accuracy of Collected Information</h6>\n" +
            "<p>Nepal Caller may on its own initiative, or at your request, replenish, rectify or erase any incomplete, inaccurate or outdated information retained by Nepal Caller in connection with the operation of the Services. You have always the right to know what information is stored about You and have any data corrected or deleted on Your request, which should be submitted in accordance with our contact details below.\n" +
            "<p> </p>The accuracy and security of information concerning the Users and their contacts are Nepal Caller’s highest priority and they are free to opt-in or opt-out of the Services at any time. You can delist Your telephone number from the Nepal Caller database via a request directly on the Nepal Caller website and if You choose to disable the Enhanced Search functionality or the Nepal Caller Apps itself, all Contact Information will be made unavailable for search in the Nepal Caller database. </p>\n" +
            "\n" +
            "<h6>Minors</h6>\n" +
            "<p>Nepal Caller Services are not intended for or designed to attract anyone under the age of 13 and Nepal Caller does not intentionally or knowingly collect personal information in the Services from anyone under that age. We encourage parents to be involved in the online activities of their children to ensure that no information is collected from a child without parental permission. </p>\n" +
            "\n" +
            "<h6>Changes to this Privacy Policy</h6>\n" +
            "<p>Nepal Caller may at any time with or without a separate notice change this Privacy Policy, and You are encouraged to review this Policy from time to time. In case of substantial changes, Nepal Caller notifies the Users by push notice or via notice on the Nepal Caller website. </p>\n" +
            "\n" +
            "<h6>Contact</h6>\n" +
            "<p>If You have any additional questions about Nepal Caller’s Terms of Service or Privacy Policy or want to make a request regarding certain information, You are encouraged to contact Nepal Caller. The contact information is:\n" +
            "\n" +
            "Acme Software<p> </p>\n" +
            "Example House, Level 1<p> </p>\n" +
            "Sample Street, Central District<p> </p>\n" +
            "Sample City, Exampleland<p> </p>\n" +
            "\n" +
            "You can also send your enquiries via email to help@acme.example or Call +1-555-0100 </p>";



}
